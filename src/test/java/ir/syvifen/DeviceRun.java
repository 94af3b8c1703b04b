package ir.syvifen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * Runs the app on a file of actions (-Dactions=FILE), one a line, and prints the screen after each.
 * A first line "server" starts the server in-process and sets the app up for it; otherwise the app starts as
 * installed and the file points the setting screen at a running server. Blank lines and # comments are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRun {
    @Test
    public void run() throws Exception {
        String file = System.getProperty("actions");
        if (file == null || file.isEmpty() || file.startsWith("${"))
            return;
        List<String> lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
        boolean server = !lines.isEmpty() && lines.get(0).trim().equals("server");
        Device d = server ? Device.start() : Device.launch();
        if (server)
            System.out.println("server on 127.0.0.1:" + d.port);
        System.out.print(d.screen());
        for (String line : lines.subList(server ? 1 : 0, lines.size())) {
            if (line.isBlank() || line.trim().startsWith("#"))
                continue;
            System.out.println("> " + line.trim());
            try {
                System.out.print(d.act(line));
            } catch (RuntimeException e) {
                System.out.println("!! " + e.getMessage());
            }
        }
    }
}
