// Stand-in for the product's PHP server: the paths of the start screen (main/...).
package server;

import java.util.Map;

public class LoginPaths {
    public static void register(Map<String, Handler> r) {
        // one object for the user whose code and password match, none otherwise
        r.put("main/login.php", q -> q.rows("code_p", "SELECT code_p, name FROM users WHERE code_p = ? AND pass = ?",
                q.p("code_p"), q.p("pass")));
    }
}
