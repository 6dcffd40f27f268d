package mellevex.layout.macro.url;

import mellevex.exception.IMException;
import mellevex.layout.LayoutPart;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.LayoutDataSource;
import mellevex.layout.macro.Macro;

/**
 * Abstract base of the URL macros: one link for each whitespace-separated URL of the value
 */
public abstract class URLMacro extends Macro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public URLMacro(LayoutPart parent) {
    super(parent);
  }

  /** @see Macro#checkProperties() */
  public void checkProperties() throws IMException {
    require(DATALINK);
  }

  /** @see LayoutPart#getHtml(String, OperatingMode, LayoutDataSource, String) */
  public String getHtml(String indent, OperatingMode oMode, LayoutDataSource dtSrc, String ifIndent) {
    StringBuilder retVal = new StringBuilder();
    for (String url : getValue(dtSrc).trim().split("\\s+"))
      if (!url.isEmpty())
        retVal.append((retVal.length() > 0 ? "<br>" : "") + "<a href=\"" + url + "\" target=\"_blank\">" + url + "</a>");
    return(retVal.toString());
  }
}
