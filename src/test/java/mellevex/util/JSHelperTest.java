/*
 * Tests JSHelper output: JavaScript and JSON string escaping, variable definitions, icon and
 * button markup, localized buttons, and script includes stamped with the file's modification time.
 * A browser session gets script-writing markup, while a Lynx session gets plain links or submit
 * inputs.
 */
package mellevex.util;

import mellevex.imsession.IMSession;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import static org.junit.Assert.*;

/** Jobs 10-13: JavaScript helpers */
public class JSHelperTest {

  /**
   * The two sessions differ only by user agent string; the Lynx one switches helpers to plain HTML
   * output.
   */
  private static final IMSession BROWSER = new IMSession("Mozilla/5.0"), LYNX = new IMSession("Lynx/2.9.0 libwww-FM/2.14");

  @Rule
  public TemporaryFolder docRoot = new TemporaryFolder();

  @Test
  public void encodesForJavaScriptAndJson() {
    assertEquals("a\\\\b\\\"c\\/d\\n\\t\u00e9\\u20ac", JSHelper.jsEncode("a\\b\"c/d\n\t\u00e9\u20ac"));
    // protect also turns the apostrophe into a backtick.
    assertEquals("\\\"it`s\\/\\r\\n", JSHelper.protect("\"it's/\r\n"));
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    map.put("a", Arrays.asList(1, true, null, "x\"y"));
    map.put("b", new Object[0]);
    // LinkedHashMap keeps the key order a then b; a list and an empty array both become arrays,
    // and null stays null.
    assertEquals("{ \"a\" : [ 1, true, null, \"x\\\"y\" ], \"b\" : [] }", JSHelper.toJSON(map));
    assertEquals("<SCRIPT language=\"JavaScript\">var v=\"a\\/b\";</SCRIPT>\n", JSHelper.getJSVarDef("v", "a/b"));
    assertEquals("var v=null;", JSHelper.getPureJSVarDef("v", null));
  }

  @Test
  public void writesIconsAndButtonsForSession() {
    // getJsImage passes 0 as width and height and uses the text for both alt and title.
    assertEquals("<script language=\"JavaScript\">getImageFull(\"ok\", 0, 0, \" alt=\\\"Ok\\\" title=\\\"Ok\\\"\");</script>",
                 JSHelper.getJsImage(BROWSER, "ok", "Ok"));
    assertEquals("<a href=\"JavaScript:go()\">ok</a>", JSHelper.getJsImageLink(LYNX, "go()", "ok", "Ok"));
    assertEquals("<a href=\"/x\"><script language=\"JavaScript\">getButtonFull(\"b\", 1, 2, \" alt=\\\"it`s\\\" title=\\\"it`s\\\" " +
                 "onMouseOver=\\\"ws('it`s'); return true;\\\"\");</script></a>", JSHelper.getJsButtonSLink(BROWSER, "/x", "b", 1, 2, "it's"));
    assertEquals("<a href=\"JavaScript:go()\">b</a>", JSHelper.getJsButtonLink(LYNX, "go()", "b", 1, 2, "B"));
  }

  @Test
  public void writesLocalizedDynamicAndInputButtons() {
    // The space in the id becomes "+", and the key resolves to its localized label.
    assertEquals("<SCRIPT language=\"JavaScript\">writeDynamicButton(\"my+id\", \"save and confirm\", \"\", false);</SCRIPT>\n",
                 JSHelper.getJsLocalizedButton("my id", "button.saveconfirm", false));
    Properties att = new Properties();
    att.setProperty("class", "a\"b");
    // An attribute value's quote is first turned into &quot;, and then the attribute quotes are
    // escaped for the script string.
    assertEquals("<SCRIPT language=\"JavaScript\">writeDynamicButton(\"d\", \"D\", \" class=\\\"a&quot;b\\\"\", true);</SCRIPT>\n",
                 JSHelper.getJsDynamicButton("d", "D", true, att));
    assertEquals("<script language=\"JavaScript\">getInputLocalizedButton(\"save+all+pages\", \"k\", \"v\");</script>",
                 JSHelper.getJsInputLocalizedButton(BROWSER, "button.saveall", "k", "v"));
    // An unknown key is still accepted for Lynx, which gets a submit input carrying name and
    // value.
    assertEquals("<input type=\"submit\" name=\"k\" value=\"v\">", JSHelper.getJsInputLocalizedButton(LYNX, "no.such.key", "k", "v"));
  }

  @Test
  public void includesScriptWithVersionStamp() throws Exception {
    File js = new File(docRoot.getRoot(), JSHelper.LAYOUTSCRIPTS_JS);
    assertTrue(js.getParentFile().mkdirs() && js.createNewFile());
    // The temporary folder becomes DOCUMENT_ROOT; the version stamp must equal the file's
    // lastModified. PASSWD_JS was never created, so it must throw. The finally block clears the
    // property for later tests.
    System.setProperty("DOCUMENT_ROOT", docRoot.getRoot().getPath());
    try {
      assertEquals("<script language=\"JavaScript\" src=\"/cases/js/LayoutScripts.js?ver=" + js.lastModified() + "\"></script>",
                   JSHelper.getJsInclude(JSHelper.LAYOUTSCRIPTS_JS));
      JSHelper.getJsInclude(JSHelper.PASSWD_JS);
      fail("missing include accepted");
    } catch (RuntimeException rex) {
      assertEquals("Invalid JS include: " + JSHelper.PASSWD_JS, rex.getMessage());
    } finally {
      System.clearProperty("DOCUMENT_ROOT");
    }
  }
}
