package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.LayoutDataSource;

/**
 * macro "text area" input
 */
public class TextAreaInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public TextAreaInputMacro(LayoutPart parent) {
    super(parent);
  }

  /** A text area in EDIT mode, the value in VIEW mode */
  public String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent) {
    if (oMode != OperatingMode.EDIT) return(super.getHtml(indent, oMode, dtSrc, ifIndent));
    return("<textarea id=\"" + getHtmlID() + "\" name=\"" + getProperty(DATALINK) + "\">" +
           getValue(dtSrc) + "</textarea>");
  }
}
