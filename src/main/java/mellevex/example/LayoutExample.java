package mellevex.example;

import mellevex.exception.IMException;
import mellevex.layout.Layout;
import mellevex.layout.OperatingMode;
import mellevex.layout.datasource.DBLayoutDataSource;
import mellevex.layout.datasource.DummyLayoutDataSource;

import java.io.BufferedReader;
import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

/**
 * Example start of the library: parses a layout file, prints its errors, its preview HTML and its
 * XML, and with a JDBC URL and a query the HTML of the query's first row
 */
public class LayoutExample {

  /**
   * Runs the example
   *
   * @param args LAYOUTFILE [JDBCURL QUERY]
   */
  public static void main(String[] args) throws Exception {
    if (args.length != 1 && args.length != 3) {
      System.err.println("usage: LayoutExample LAYOUTFILE [JDBCURL QUERY]");
      System.exit(2);
    }
    Layout layout;
    try (BufferedReader input = new BufferedReader(new FileReader(args[0]))) {
      layout = new Layout(input);
    }
    try {
      layout.checkErrorMessages();
    } catch (IMException imex) {
      System.out.println("== errors ==\n" + imex.getMessage());
    }
    System.out.println("== EDIT preview ==\n" + layout.getHtml("", OperatingMode.EDIT, new DummyLayoutDataSource(), ""));
    System.out.println("== XML ==\n" + layout.generateXML(""));
    if (args.length == 3)
      try (Connection conn = DriverManager.getConnection(args[1]);
           ResultSet rs = conn.createStatement().executeQuery(args[2])) {
        if (!rs.next()) System.out.println("The query returned no row.");
        else {
          DBLayoutDataSource dtSrc = new DBLayoutDataSource(rs);
          System.out.println("== VIEW ==\n" + layout.getHtml("", OperatingMode.VIEW, dtSrc, ""));
          System.out.println("== EDIT ==\n" + layout.getHtml("", OperatingMode.EDIT, dtSrc, ""));
        }
      }
  }
}
