/*
 * These tests check ControlForm's Swing layout and its machine-list loading against a loopback
 * HTTP stub. The stub is reached by setting the JVM's http.proxyHost and http.proxyPort
 * properties. find walks the component tree to collect components of one type, and items copies a
 * combo box's entries into a list for comparison. Each test sets the proxy before constructing the
 * form, because the form fetches the list while it is being built. clearProxy removes both
 * properties after every test, so no later test is routed to a stale port.
 */
package com.synerix.beds.Server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.net.httpserver.HttpServer;
import com.synerix.beds.stubs.MachineListStub;

import java.awt.Component;
import java.awt.Container;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ControlFormTest {
    /**
     * JUnit makes a fresh directory for each test and deletes it afterwards; it holds the list
     * file that the stub serves.
     */
    @TempDir
    Path dir;

    /**
     * The search is depth-first and adds a match before searching its children, so results come in
     * tree order. A Swing component is always a Container, so every one of them is searched.
     */
    private static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) found.add(type.cast(c));
            if (c instanceof Container) found.addAll(find((Container) c, type));
        }
        return found;
    }

    private static List<Object> items(JComboBox<?> box) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < box.getItemCount(); i++) items.add(box.getItemAt(i));
        return items;
    }

    /**
     * The form's list request then goes to the stub on this loopback port, whatever host its URL
     * names; the stub matches on the path only.
     */
    private static void useProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @AfterEach
    void clearProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    void startShowsFourConnectionPanels() throws Exception {
        // freePort closes its socket before returning, so nothing listens on this port and the
        // list fetch fails; only the layout is under test.
        useProxy(MachineConnectionTest.freePort());
        List<Object> titles = new ArrayList<>();
        for (JPanel panel : find((Container) new ControlForm().$$$getRootComponent$$$(), JPanel.class)) {
            // Only panels with a TitledBorder are counted; any untitled panels in the tree are
            // skipped.
            if (panel.getBorder() instanceof TitledBorder) titles.add(((TitledBorder) panel.getBorder()).getTitle());
        }
        assertEquals(Arrays.asList("Connection #1", "Connection #2", "Connection #3", "Connection #4"), titles);
    }

    @Test
    void machineListIsFetchedAtStartAndOnRefresh() throws Exception {
        // The stub reads this file again on each request, so rewriting it later changes what a
        // refresh receives.
        Path list = Files.write(dir.resolve("machines.txt"), Arrays.asList("127.0.0.1:1099", "127.0.0.1:1100"));
        // Port 0 lets the server pick a free port, which getAddress reports.
        HttpServer server = MachineListStub.start(0, list);
        try {
            useProxy(server.getAddress().getPort());
            ControlForm form = new ControlForm();
            JComboBox<?> box = find((Container) form.$$$getRootComponent$$$(), JComboBox.class).get(0);
            // A successful fetch shows as a leading empty entry followed by the file's lines in
            // order.
            assertEquals(Arrays.asList("", "127.0.0.1:1099", "127.0.0.1:1100"), items(box));

            Files.write(list, Arrays.asList("127.0.0.1:1101"));
            form.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Refresh List"));
            // The old entries are gone, so a refresh replaces the list instead of appending to it.
            assertEquals(Arrays.asList("", "127.0.0.1:1101"), items(box));
        } finally {
            server.stop(0);
        }
    }

    @Test
    void machineListStaysEmptyWhenNothingAnswers() throws Exception {
        // Nothing listens on this port, which stands for a list service that never answers.
        int closed = MachineConnectionTest.freePort();
        assertNull(HTTPHandler.getData("http://127.0.0.1:" + closed + "/cgi-bin/get-ip-list.py", null));
        useProxy(closed);
        ControlForm form = new ControlForm();
        // After a failed fetch the box is fully empty; it does not even hold the leading empty
        // entry seen after a successful fetch.
        assertEquals(0, find(form.$$$getRootComponent$$$(), JComboBox.class).get(0).getItemCount());
        // Connect with nothing chosen or typed goes on to the password dialog (headless here).
        assertThrows(HeadlessException.class,
                () -> form.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Connect")));
    }
}
