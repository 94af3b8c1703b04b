// Stand-in for the product's PHP server: one server path (a .php script of the original).
package server;

public interface Handler {
    /** Returns the reply: a String (text, UTF-8) or a byte[] (a PNG image). */
    Object handle(Req q) throws Exception;
}
