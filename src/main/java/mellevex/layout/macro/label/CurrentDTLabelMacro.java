package mellevex.layout.macro.label;

import mellevex.layout.LayoutPart;
import mellevex.layout.datasource.LayoutDataSource;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * macro current date and time "currentdt" label
 */
public class CurrentDTLabelMacro extends LabelMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public CurrentDTLabelMacro(LayoutPart parent) {
    super(parent);
  }

  /** Requires no property */
  public void checkProperties() {}

  /** @see LabelMacro#getText(LayoutDataSource) */
  protected String getText(LayoutDataSource dtSrc) {
    return(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
  }
}
