package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro general database reference "title" label
 */
public class GenericTitleMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public GenericTitleMacro(LayoutPart parent) {
    super(parent);
  }
}
