package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;

/**
 * macro "image label" label
 */
public class ImageLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ImageLabelMacro(LayoutPart parent) {
    super(parent);
  }
}
