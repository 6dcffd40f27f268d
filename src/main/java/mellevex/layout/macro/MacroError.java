package mellevex.layout.macro;

import mellevex.exception.IMException;
import mellevex.layout.LayoutPart;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.LayoutDataSource;

/**
 * Macro standing in for a macro definition that could not be turned into a registered macro
 */
public class MacroError extends Macro {

  /**
   * The only constructor
   *
   * @param context parent layout part of this object
   * @param message error text of the macro definition
   */
  public MacroError(LayoutPart context, String message) {
    super(context);
    m_serror = message;
  }

  /** Throws the error text, so that it is kept through setProperties */
  public void checkProperties() throws IMException {
    throw new IMException(m_serror);
  }

  /** @see LayoutPart#getHtml(String, OperatingMode, LayoutDataSource, String) */
  public String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent) {
    return(getErrorHtml());
  }
}
