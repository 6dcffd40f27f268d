package mellevex.layout.macro.complex;

import mellevex.exception.IMException;
import mellevex.layout.LayoutPart;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.layout.macro.Macro;
import mellevex.util.JSHelper;

/**
 * Abstract base of the complex macros: one dynamic button for each item of the comma-separated
 * value
 */
public abstract class ButtonsMacro extends Macro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ButtonsMacro(LayoutPart parent) {
    super(parent);
  }

  /** @see Macro#checkProperties() */
  public void checkProperties() throws IMException {
    require(DATALINK);
  }

  /** @see LayoutPart#getHtml(String, OperatingMode, LayoutDataSource, String) */
  public String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent) {
    StringBuilder retVal = new StringBuilder();
    for (String item : getValue(dtSrc).trim().split("\\s*,\\s*"))
      if (!item.isEmpty())
        retVal.append(JSHelper.getJsDynamicButton(item, item, oMode == OperatingMode.EDIT));
    return(retVal.toString());
  }
}
