package mellevex.imsession;

/**
 * Access to the environment of the application
 */
public class IMEnvBase {

  /**
   * Gives back a setting of the environment
   *
   * @param name name of the setting
   *
   * @return the Java system property of that name when set, else the process environment
   *         variable, else null
   */
  public static String getEnv(String name) {
    String retVal = System.getProperty(name);
    if (retVal == null) retVal = System.getenv(name);
    return(retVal);
  }
}
