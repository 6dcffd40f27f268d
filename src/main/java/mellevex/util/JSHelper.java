package mellevex.util;

import mellevex.imsession.IMEnvBase;
import mellevex.imsession.IMSession;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

/** A collection of useful JavaScript functions for server side.
 */

public class JSHelper {

  public final static String TABLESCRIPTS_JS="/cases/js/TableScripts.js";
  public final static String LAYOUTSCRIPTS_JS="/cases/js/LayoutScripts.js";
  public final static String PATIENTFOLDERSCRIPTS_JS="/cases/js/patientFolderScripts.js";
  public final static String TIMELINESCRIPTS_JS="/cases/js/TimelineScripts.js";
  public final static String IMTIMELINESCRIPTS_JS="/cases/js/IMTimelineScripts.js";
  public final static String IMIFRAME_JS="/cases/js/IMIframe.js";
  public final static String IMPOPUP_JS="/cases/js/imPopup.js";
  public final static String PASSWD_JS="/cases/js/passwd.js";
  public final static String RGBCOLOR_JS="/cases/js/rgbcolor.js";

  public final static String USERRIGHTSSCRIPTS_JS="/imadmin/js/UserRightsScripts.js";
  public final static String SETTINGSSCRIPTS_JS="/imadmin/js/SettingsScripts.js";
    
  private static String jsEncode(char c) {
    String s = Integer.toHexString(c);
    while (s.length()<4) s="0"+s;
    return "\\u" + s;
  }

  /** Escapes the string so that everything inside is OK for JS.*/
  public static String jsEncode(String s) {
    s = Helper.replace (s, "\\", "\\\\");
    s = Helper.replace (s, "\"", "\\\"");
    s = Helper.replace (s, "/", "\\/");
    s = Helper.replace (s, "\b", "\\b");
    s = Helper.replace (s, "\n", "\\n");
    s = Helper.replace (s, "\f", "\\f");
    s = Helper.replace (s, "\r", "\\r");
    s = Helper.replace (s, "\t", "\\t");
    for (int i = s.length() - 1; i >= 0; --i )
      if (s.charAt(i) > 0xff) s = s.substring (0,i) + jsEncode (s.charAt(i)) +s.substring(i+1);
    return s;
  }

  /** Creates a JSON string for the given object */
  public static String toJSON(Object o){
    if (o == null) return "null";

    if (o instanceof Collection) o = ((Collection)o).toArray();
    if (o instanceof Object[]) {
      StringBuilder elems = new StringBuilder();
      for(Object i: (Object [])o) elems.append(", "+toJSON(i));
      if (elems.length() > 0) 
	return "[ " + elems.substring(2)+" ]";
      else
	return "[]";
    }
    if (o instanceof Map) {
      Map m=(Map)o;
      StringBuilder elems = new StringBuilder();
      for(Object key : m.keySet()) {
	elems.append(", " + toJSON(String.valueOf(key)) + " : "+toJSON(m.get(key)));
      }
      if (elems.length() > 0) 
	return "{ " + elems.substring(2) + " }";
      else
	return "{}";
    }
    if ( (o instanceof Number) || (o instanceof Boolean) ) 
      return o.toString();
    return "\"" + jsEncode(o.toString())+"\"";
  }

  /** replaces all '\', '"' and ''' with '\\', '\"' and '`' respectively, and escapes '/' and line breaks.
      This is used so that the strings passed to JavaScript method calls can be enclosed in quotes */
  public static String protect(String s){
    s = Helper.replace(s, "\\", "\\\\");
    s = Helper.replace(s, "\"", "\\\"");
    s = Helper.replace(s, "\'", "`");
    s = Helper.replace(s, "/", "\\/");
    s = Helper.replace(s, "\n", "\\n");
    s = Helper.replace(s, "\r", "\\r");
    return s;
  }

  /** For the current architecture, returns the text to insert into a JavaScript document.write call,
   * if we wish to include the appropriate icon for the given action.
    * 
    * @param session the navigation information
    * @param iconId the id correcpsonding to the icon
    * @param description description for icon (typically used in alt= and title= attributes)
    * @return code that will write out the icon the appropriate way
    */
  public static String getJsImage (IMSession session, String iconId, String description) {
    return getJsImage(session, iconId, 0,0, description);
  }

  /**
    * @param session the navigation information
    * @param iconId the id correcpsonding to the icon
    * @param width the width of the icon
    * @param height the height of the icon
    * @param description description for icon (typically used in alt= and title= attributes)
    * @return code that will write out the icon the appropriate way
    */
  public static String getJsImage (IMSession session, String iconId, int width, int height, String description) {      
      return Button.getJsImage2(session, iconId, width, height, " alt=\\\""+protect(description)+"\\\" title=\\\""+protect(description)+"\\\"");
  }
  


   /**  If we wish to include the appropriate icon for the given action as a link.
    * @param script the JavaScript to be executed when the user clicks the link
    * @param iconId the id correcpsonding to the icon
    * @param title title to be displayed in the pop-up bar when the user hovers over the link.
    * @param session the navigation information
    * @return code that will write out the link the appropriate way
    */  
  public static String getJsImageLink (IMSession session, String script, String iconId, String title) {    
    return getJsImageLink(session, script, iconId, 0, 0, title);
  }

  /**  If we wish to include the appropriate icon for the given action as a link.
    * @param session the navigation information
    * @param script the JavaScript to be executed when the user clicks the link
    * @param iconId the id correcpsonding to the icon
    * @param width the width of the icon
    * @param height the height of the icon
    * @param title title to be displayed in the pop-up bar when the user hovers over the link.
    * @return code that will write out the link the appropriate way
    */
  public static String getJsImageLink (IMSession session, String script, String iconId, int width, int height, String title) {      
    StringBuffer res = new StringBuffer();
    res.append("<a href=\"JavaScript:"+script+ "\">");
    res.append(getJsImage(session, iconId, width, height, title));
    res.append("</a>");
    return res.toString();
  }

    /** For the current architecture, returns the text to insert into a JavaScript document.write call,
     * if we wish to include the appropriate button for the given action.
     * @param session the navigation information
     * @param iconId the id of the icon corresponding to the button
     * @param description description of the button, to be used in the alt and title attributes
     * @return code that will write out the button the appropriate way
     */
    public static String getJsButton (IMSession session, String iconId, String description) {
      return getJsButton(session, iconId, 0,0, description, description);
    }

    /**
    * @param session the navigation information
     * @param iconId id of the icon corresponding to the button
     * @param width the width of the icon
     * @param height the height of the icon
     * @param description description of the button, to be used in the alt and title attributes
     * @return code that will write out the button the appropriate way
     */
    public static String getJsButton(IMSession session, String iconId, int width, int height, String description) {
      return getJsButton(session, iconId, width,height, description, description);
    }
    /**
     * @param session the navigation information
     * @param iconId id of the icon corresponding to the button
     * @param width the width of the icon
     * @param height the height of the icon
     * @param txt description of the button, to be used in the alt and title attributes
     * @param wstxt text to write to the status bar when the mouse is over the link
     * @return code that will write out the button the appropriate way
     */
    public static String getJsButton (IMSession session, String iconId, int width, int height, String txt, String wstxt) {
    if (! session.isLynx())
	return "<script language=\"JavaScript\">"
	    + "getButtonFull(\"" + iconId + "\", "  + width + ", " + height + ", "
	    + "\" alt=\\\"" + protect(txt)+"\\\" title=\\\"" + protect(txt) + "\\\""
	    + ((wstxt != null) ? (" onMouseOver=\\\"ws('"+protect(wstxt) + "'); return true;\\\"") : ("")) +
	    "\");"
	    + "</script>";
    else {
	return iconId;
    }
  }

  /** If we wish to include the appropriate button for the given action as a link.
   * @param session the navigation information
   * @param iconId id of the icon representing the button
   * @param width the width of the button
   * @param height the height of the button
   * @param description the description of the button, to be used in the alt and title attributes
    * @param script the JavaScript to be called when the user clicks the button
   * @return code that will write out the link the appropriate way
   */
  public static String getJsButtonLink (IMSession session, String script, String iconId, int width, int height, String description) {    
    return getJsButtonLink(session, script, iconId, width, height, description, description);
  }

  /** If we wish to include the appropriate button for the given action as a link.
   * @param session the navigation information
   * @param iconId id of the icon representing the button
   * @param width the width of the button
   * @param height the height of the button
   * @param description the description of the button, to be used in the alt and title attributes
   * @param wstxt - text to write to the status bar when the mouse is moved over the button
   * @param script the JavaScript to be executed when the user clicks the button
   * @return code that will write out the link the appropriate way
   */
  public static String getJsButtonLink (IMSession session, String script, String iconId, int width, int height, String description, String wstxt) {          
    return getJsButtonSLink(session, "JavaScript:"+script, iconId, width, height, description, wstxt);
  }

  /** If we wish to include the appropriate button for the given action as a link.
   * @param session the navigation information
   * @param href - the URL to link to
   * @param iconId id of the icon representing the button
   * @param width the width of the button
   * @param height the height of the button
   * @param description the description of the button, to be used in the alt and title attributes
   * @return code that will write out the link the appropriate way
   */
  public static String getJsButtonSLink (IMSession session, String href, String iconId, int width, int height, String description) {    
    return getJsButtonSLink(session, href, iconId, width, height, description, description);
  }

  /** If we wish to include the appropriate button for the given action as a link.
   * @param session the navigation information
   * @param href the URL to link to
   * @param iconId id of the icon representing the button
   * @param width the width of the button
   * @param height the height of the button
   * @param description the description of the button, to be used in the alt and title attributes
   * @param wstxt the text to write to the status bar when the mouse is over the link
   * @return code that will write out the link the appropriate way
   */
  public static String getJsButtonSLink (IMSession session, String href, String iconId, int width, int height, String description, String wstxt) {          
    StringBuffer res = new StringBuffer();
    res.append("<a href=\"" + href + "\">");
    res.append(getJsButton(session, iconId, width, height, description, wstxt));
    res.append("</a>");
    return res.toString();
  }

  /** If we wish to include the appropriate button for the given action.
    * @param id - the id of the button 
    * @param txt - the text displayed on the button
    * @param en - whether the button is enabled
    * @return code to write out the appropriate web page chunk that includes the button
    */
  public static String getJsLocalizedButton(String id, String txt, boolean en) {
    return getJsLocalizedButton(id, txt, en, null);
  }

  /**
    * @param id - the id of the button
    * @param txt - the text displayed on the button
    * @param en - whether the button is enabled
    * @return code to write out the appropriate web page chunk that includes the button
    */
  public static String getJsDynamicButton(String id, String txt, boolean en) {
    return getJsDynamicButton(id, txt, en, null);
  }

  /** If we wish to include the appropriate (localized) button for the given action.
    * @param id - the id of the button 
    * @param txtRef - the key of the text displayed on the button
    * @param en - whether the button is enabled
    * @param att - an additional HTML attributes to add to the BUTTON tag
    * @return code to write out the appropriate web page chunk that includes the button
    */
   
  public static String getJsLocalizedButton(String id, String txtRef, boolean en, Properties att) {
    try {
      return getJsDynamicButton(
        URLEncoder.encode(LocalizedMessage.getSimpleMessage(id),"UTF-8"),
	LocalizedMessage.getSimpleMessage(txtRef), en, att);
    }  catch(UnsupportedEncodingException UEe) {
        throw new RuntimeException("UTF-8 encoding not supported by URLEncoder.");
    }
  }

  /** If we wish to include the appropriate button for the given action.
   * @param id - the id of the button
   * @param txt - the text displayed on the button
   * @param en - whether the button is enabled
   * @param att - an additional HTML attributes to add to the BUTTON tag
   * @return code to write out the appropriate web page chunk that includes the button
   */

    public static String getJsDynamicButton(String id, String txt, boolean en,
                                            Properties att) {
      StringBuilder props=new StringBuilder("");
      if (att!=null) {
        for(Object keyO:  att.keySet()) {
          String key=keyO.toString();
          String val=att.getProperty(key);
          val=Helper.htmlEncode(val);
          props.append(" "+key+"=\"" + val + "\"");
        }
      }
      return("<SCRIPT language=\"JavaScript\">writeDynamicButton(\"" + protect(id) + 
          "\", \"" + protect(txt) + "\", \"" + protect(props.toString()) + "\", "+ en +");" +
          "</SCRIPT>\n");
  }

  /** for the current architecture, returns the text to insert into a jps document
    * if we wish to include the appropriate button for the empty space for the desired action
    * @param session the navigation information
      * @param txtRef - the localization key for the sgtring
      * @param key - name= tag
      * @param id - value= tag 
    * @return code that will write out appropriate web page chunk
    */ 
  public static String getJsInputLocalizedButton(IMSession session, String txtRef, String key, String id) {
    try {
      String txt = URLEncoder.encode(LocalizedMessage.getSimpleMessage(txtRef), "UTF-8");
      if (! session.isLynx()) {
        return "<script language=\"JavaScript\">getInputLocalizedButton(\"" + txt +
            "\", \"" + key + "\", \"" + id + "\");" +
            "</script>";
      } else {
        return "<input type=\"submit\" name=\"" + key + "\" value=\"" + id + "\">";
      }
    }  catch(java.io.UnsupportedEncodingException UEe) {
        throw new RuntimeException("UTF-8 encoding not supported by URLEncoder.");
    }
  }

    /**
     * @param varName variable name in JS
     * @param varVal variable value in JS
     * @return JS code to write out the variable with these name and value, wrapped in
     * JavaScript tags
     */
    public static String getJSVarDef(String varName, String varVal) {
	return "<SCRIPT language=\"JavaScript\">" +
	    getPureJSVarDef(varName, varVal) + "</SCRIPT>\n";
    }

    public static String getPureJSVarDef(String varName, String varVal) {
	return "var " + varName + "=" + (varVal == null ? "null" : "\"" + jsEncode(varVal) + "\"") + ";";
    }

    public static void printJsInclude(Writer wr, String fname) throws IOException {
	File f=new File(IMEnvBase.getEnv("DOCUMENT_ROOT")+fname);
	if (!f.exists()) throw new RuntimeException("Invalid JS include: "+fname);
	wr.write("<script language=\"JavaScript\" src=\"" + 
		 fname + "?ver=" + f.lastModified() + "\"></script>");
    }

    public static String getJsInclude(String fname) throws IOException {
	StringWriter sw=new StringWriter();
	printJsInclude(sw, fname);
	return sw.toString();
    }
}
