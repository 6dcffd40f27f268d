package mellevex.layout.macro.input;

import mellevex.exception.IMException;
import mellevex.layout.LayoutPart;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.DBLayoutDataSource;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.layout.macro.Macro;

/**
 * Abstract base of the input macros: a text input in EDIT mode, the value in VIEW mode
 */
public abstract class InputMacro extends Macro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public InputMacro(LayoutPart parent) {
    super(parent);
  }

  /** @see Macro#checkProperties() */
  public void checkProperties() throws IMException {
    require(DATALINK);
  }

  /** @see Macro#getFocusID(DBLayoutDataSource) */
  public String getFocusID(DBLayoutDataSource ds) {
    return(getHtmlID());
  }

  /** @see LayoutPart#getHtml(String, OperatingMode, LayoutDataSource, String) */
  public String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent) {
    if (oMode != OperatingMode.EDIT) return(getValue(dtSrc));
    return("<input type=\"text\" id=\"" + getHtmlID() + "\" name=\"" + getProperty(DATALINK) +
           "\" value=\"" + getValue(dtSrc) + "\">");
  }
}
