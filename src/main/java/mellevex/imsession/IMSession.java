package mellevex.imsession;

/**
 * A user's session, made from the browser's User-Agent text
 */
public class IMSession {

  private final String m_userAgent;

  /**
   * The only constructor
   *
   * @param userAgent User-Agent text of the browser, may be null
   */
  public IMSession(String userAgent) {
    m_userAgent = userAgent;
  }

  /**
   * Tells whether the browser is the Lynx text browser
   *
   * @return true when the User-Agent text names Lynx
   */
  public boolean isLynx() {
    return(m_userAgent != null && m_userAgent.toLowerCase().contains("lynx"));
  }
}
