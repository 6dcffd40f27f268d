package mellevex.util;

import mellevex.imsession.IMSession;

/**
 * Server side code of icons
 */
public class Button {

  /**
   * Gives back the code that writes out an icon
   *
   * @param session the navigation information
   * @param iconId the id of the icon
   * @param width the width of the icon
   * @param height the height of the icon
   * @param attribs additional attributes of the image, escaped for a JavaScript string
   *
   * @return the icon id for a Lynx session, else the JavaScript writing out the icon
   */
  public static String getJsImage2(IMSession session, String iconId, int width, int height, String attribs) {
    if (session.isLynx()) return(iconId);
    return("<script language=\"JavaScript\">getImageFull(\"" + iconId + "\", " + width + ", " + height +
           ", \"" + attribs + "\");</script>");
  }
}
