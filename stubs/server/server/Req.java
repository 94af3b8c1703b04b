// Stand-in for the product's PHP server: one request, its parameters and its database.
package server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Map;

public class Req {
    public final Connection db;
    private final Map<String, String> params;

    Req(Map<String, String> params, Connection db) {
        this.params = params;
        this.db = db;
    }

    /** The parameter's value, or "" when the request has none. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    private PreparedStatement prepare(String sql, Object[] args, boolean keys) throws Exception {
        PreparedStatement st = keys ? db.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS) : db.prepareStatement(sql);
        for (int i = 0; i < args.length; i++)
            st.setObject(i + 1, args[i]);
        return st;
    }

    /** The rows as JSON objects one after another, closed by {"markerKey":"**-**"}. */
    public String rows(String markerKey, String sql, Object... args) throws Exception {
        StringBuilder sb = new StringBuilder();
        try (PreparedStatement st = prepare(sql, args, false); ResultSet rs = st.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                sb.append('{');
                for (int c = 1; c <= md.getColumnCount(); c++) {
                    if (c > 1)
                        sb.append(',');
                    sb.append(quote(md.getColumnLabel(c))).append(':');
                    Object v = rs.getObject(c);
                    if (v == null)
                        sb.append("null");
                    else if (v instanceof java.math.BigDecimal)
                        sb.append(((java.math.BigDecimal) v).stripTrailingZeros().toPlainString());
                    else if (v instanceof Number)
                        sb.append(v);
                    else
                        sb.append(quote(v.toString()));
                }
                sb.append("}\n");
            }
        }
        return sb.append('{').append(quote(markerKey)).append(":\"**-**\"}").toString();
    }

    public int update(String sql, Object... args) throws Exception {
        try (PreparedStatement st = prepare(sql, args, false)) {
            return st.executeUpdate();
        }
    }

    /** The first column of the first row, or null. */
    public Object value(String sql, Object... args) throws Exception {
        try (PreparedStatement st = prepare(sql, args, false); ResultSet rs = st.executeQuery()) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    /** Runs an INSERT and returns the generated key. */
    public long insert(String sql, Object... args) throws Exception {
        try (PreparedStatement st = prepare(sql, args, true)) {
            st.executeUpdate();
            try (ResultSet rs = st.getGeneratedKeys()) {
                return rs.next() ? rs.getLong(1) : 0;
            }
        }
    }

    /** A number as sent (Persian digits read as digits), or -1 when it is not one. */
    static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            switch (ch) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (ch < 0x20)
                        sb.append(String.format("\\u%04x", (int) ch));
                    else
                        sb.append(ch);
            }
        }
        return sb.append('"').toString();
    }
}
