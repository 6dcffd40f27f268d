package mellevex.layout.macro.label;

import mellevex.exception.IMException;
import mellevex.layout.LayoutPart;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.layout.macro.Macro;

/**
 * Abstract base of the label macros: the value in a span
 */
public abstract class LabelMacro extends Macro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public LabelMacro(LayoutPart parent) {
    super(parent);
  }

  /** @see Macro#checkProperties() */
  public void checkProperties() throws IMException {
    require(DATALINK);
  }

  /**
   * Gives back the HTML text shown by the label
   *
   * @param dtSrc actual layout data source
   *
   * @return the HTML-encoded value
   */
  protected String getText(LayoutDataSource dtSrc) {
    return(getValue(dtSrc));
  }

  /** @see LayoutPart#getHtml(String, OperatingMode, LayoutDataSource, String) */
  public String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent) {
    return("<span id=\"" + getHtmlID() + "\">" + getText(dtSrc) + "</span>");
  }
}
