// Stand-in for the product's PHP server: the paths of this screen group.
package server;

import java.util.Map;

public class AccountPaths {
    public static void register(Map<String, Handler> r) {
    }
}
