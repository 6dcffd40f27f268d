package mellevex.http;

/**
 * The application's HTTP request; here only a parameter type
 */
public class IMRequest {
}
