/*
 * These tests check MachineConnection's login results and remote calls against a
 * RecyclingMachineStub. A fresh stub is started on a free port before each test, with password
 * "secret", counts 3 to 7 and two feedback entries. tryConnect returns 1 on success, -1 when no
 * machine is found, -2 for a wrong password and -3 while another session is logged in. freePort
 * and startMachine are also used by the other test classes in this package.
 */
package com.synerix.beds.Server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.synerix.beds.stubs.RecyclingMachineStub;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MachineConnectionTest {
    private String address;

    /**
     * Opening a socket on port 0 gets a free port, and closing it leaves the port unbound until a
     * caller binds it.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Starts a machine stand-in on a free port and returns its address. */
    static String startMachine(int... counts) throws IOException {
        int port = freePort();
        // The password "secret" must match the one that connected here and ping in PingThreadTest
        // pass to tryConnect.
        new RecyclingMachineStub(port, "secret", counts, Arrays.asList("Great machine", "Too slow"));
        return "127.0.0.1:" + port;
    }

    private MachineConnection connected() {
        MachineConnection mc = new MachineConnection(address);
        assertEquals(1, mc.tryConnect("secret"));
        return mc;
    }

    @BeforeEach
    void startStandIn() throws IOException {
        address = startMachine(3, 4, 5, 6, 7);
    }

    @Test
    void connectLogsInOnceAtATime() {
        connected();
        // The first session is never closed, so a second login on the same machine gets -3.
        assertEquals(-3, new MachineConnection(address).tryConnect("secret"));
    }

    @Test
    void connectRefusesWrongPassword() {
        assertEquals(-2, new MachineConnection(address).tryConnect("wrong"));
    }

    @Test
    void connectFindsNoMachineAtBlankOrSilentAddress() throws IOException {
        // A blank address and a port with nothing listening both give -1.
        assertEquals(-1, new MachineConnection("").tryConnect("secret"));
        assertEquals(-1, new MachineConnection("127.0.0.1:" + freePort()).tryConnect("secret"));
    }

    @Test
    void detailsLabelTheFiveCounts() {
        // The five counts are labelled in order, and each line ends with CRLF, including the last
        // one.
        assertEquals("3 Cans\r\n4 Plastic Bottles\r\n5 Glass Bottles\r\n6 Bags\r\n7 Crates\r\n",
                connected().getDetails());
    }

    @Test
    void emptyMachineZeroesTheCount() {
        MachineConnection mc = connected();
        // The total is 3+4+5+6+7 = 25.
        assertEquals(25, mc.getTotal());
        mc.emptyMachine();
        assertEquals(0, mc.getTotal());
    }

    @Test
    void feedbackGivesTheEntries() {
        assertEquals(new Vector<>(Arrays.asList("Great machine", "Too slow")), connected().getFeedback());
    }

    @Test
    void disconnectLetsANewLoginIn() {
        // Disconnecting ends the session; without it, the second connected would get -3 and fail
        // its assertion.
        connected().disconnect();
        connected();
    }
}
