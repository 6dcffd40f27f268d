package mellevex.layout.macro.button;

import mellevex.exception.IMException;
import mellevex.layout.LayoutPart;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.layout.macro.Macro;
import mellevex.util.JSHelper;

/**
 * Abstract base of the button macros: a localized button, enabled in EDIT mode
 */
public abstract class ButtonMacro extends Macro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ButtonMacro(LayoutPart parent) {
    super(parent);
  }

  /** Buttons require no property */
  public void checkProperties() throws IMException {}

  /** @see LayoutPart#getHtml(String, OperatingMode, LayoutDataSource, String) */
  public String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent) {
    return(JSHelper.getJsLocalizedButton(getHtmlID(), "button." + getProperty(SUBTYPE), oMode == OperatingMode.EDIT));
  }
}
