package mellevex.layout.datasource;

import mellevex.layout.macro.Macro;

import java.util.Properties;

/**
 * Data source of a preview with no data: each value is a placeholder naming the macro's subtype
 * and column
 */
public class DummyLayoutDataSource extends LayoutDataSource {

  private Properties m_macroProps = new Properties();

  /**
   * Keeps the properties of the macro about to render
   *
   * @param macroProps properties of the macro
   */
  public void setMacroProps(Properties macroProps) {
    m_macroProps = macroProps;
  }

  /** @see LayoutDataSource#getValue(String) */
  public String getValue(String column) {
    return("[" + m_macroProps.getProperty(Macro.SUBTYPE) + ":" + column + "]");
  }
}
