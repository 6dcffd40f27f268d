package mellevex.exception;

/**
 * Checked exception of the application, carrying a message
 */
public class IMException extends Exception {

  /**
   * The only constructor
   *
   * @param message text of the problem
   */
  public IMException(String message) {
    super(message);
  }
}
