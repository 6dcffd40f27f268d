package mellevex.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized texts of the application
 */
public class LocalizedMessage {

  private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("mellevex.util.messages");

  /**
   * Gives back the localized text of a key
   *
   * @param key key of the text
   *
   * @return the text of the key in the messages bundle, or the key itself when the bundle has none
   */
  public static String getSimpleMessage(String key) {
    try {
      return(MESSAGES.getString(key));
    } catch (MissingResourceException mrex) {
      return(key);
    }
  }
}
