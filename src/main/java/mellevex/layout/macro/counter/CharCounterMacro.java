package mellevex.layout.macro.counter;

import mellevex.exception.IMException;
import mellevex.layout.LayoutPart;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.layout.macro.Macro;

/**
 * macro "character counter": the number of characters of the value
 */
public class CharCounterMacro extends Macro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public CharCounterMacro(LayoutPart parent) {
    super(parent);
  }

  /** @see Macro#checkProperties() */
  public void checkProperties() throws IMException {
    require(DATALINK);
  }

  /**
   * Counts the value
   *
   * @param value the value of the record, not null
   *
   * @return the number of characters of the value
   */
  protected int count(String value) {
    return(value.length());
  }

  /** @see LayoutPart#getHtml(String, OperatingMode, LayoutDataSource, String) */
  public String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent) {
    String value = dtSrc.getValue(getProperty(DATALINK));
    return("<span id=\"" + getHtmlID() + "\">" + count((value == null) ? "" : value) + "</span>");
  }
}
