package mellevex.util;

/**
 * Small string helpers
 */
public class Helper {

  /**
   * Replaces every occurrence of a plain text (no regular expression)
   *
   * @param s text to be searched
   * @param from text to be replaced
   * @param to replacement text
   *
   * @return the text with every occurrence replaced
   */
  public static String replace(String s, String from, String to) {
    return(s.replace(from, to));
  }

  /**
   * Encodes a text for HTML: {@code & < > "} become entities
   *
   * @param s text to be encoded
   *
   * @return the encoded text
   */
  public static String htmlEncode(String s) {
    String retVal = replace(s, "&", "&amp;");
    retVal = replace(retVal, "<", "&lt;");
    retVal = replace(retVal, ">", "&gt;");
    retVal = replace(retVal, "\"", "&quot;");
    return(retVal);
  }
}
