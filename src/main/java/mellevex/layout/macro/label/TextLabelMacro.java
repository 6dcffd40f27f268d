package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.util.Helper;

/**
 * macro "simple text" label: shows its content property itself
 */
public class TextLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public TextLabelMacro(LayoutPart parent) {
    super(parent);
  }

  /** @see LabelMacro#getText(LayoutDataSource) */
  protected String getText(LayoutDataSource dtSrc) {
    return(Helper.htmlEncode(getProperty(DATALINK)));
  }
}
