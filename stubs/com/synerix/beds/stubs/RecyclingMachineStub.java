/*
 * Stand-in for a recycling machine's RMI service (the machine is a device, not rebuilt here).
 * Serves the project's Recyterface as "RecyService" in an RMI registry on 127.0.0.1:PORT, with the
 * password, the five counts and the customer feedback entries given at its start.
 *
 *   java -cp target/classes:target/test-classes com.synerix.beds.stubs.RecyclingMachineStub \
 *        PORT PASSWORD CANS PLASTIC_BOTTLES GLASS_BOTTLES BAGS CRATES [FEEDBACK ...]
 */
package com.synerix.beds.stubs;

import com.synerix.beds.rmi.Recyterface;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

public class RecyclingMachineStub extends UnicastRemoteObject implements Recyterface {
    private static final RMIServerSocketFactory LOOPBACK =
            port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());

    static {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    }

    private final String password;
    private final int[] counts;
    private final Vector<String> feedback;
    private String cookie;

    /** counts: cans, plastic bottles, glass bottles, bags, crates. */
    public RecyclingMachineStub(int port, String password, int[] counts, List<String> feedback)
            throws RemoteException {
        super(0, null, LOOPBACK);
        this.password = password;
        this.counts = counts.clone();
        this.feedback = new Vector<String>(feedback);
        LocateRegistry.createRegistry(port, null, LOOPBACK).rebind("RecyService", this);
    }

    public static void main(String[] args) throws RemoteException {
        int[] counts = new int[5];
        for (int i = 0; i < 5; i++) counts[i] = Integer.parseInt(args[2 + i]);
        new RecyclingMachineStub(Integer.parseInt(args[0]), args[1], counts,
                Arrays.asList(args).subList(7, args.length));
        System.out.println("RecyService on 127.0.0.1:" + args[0]);
    }

    private void checkCookie(String given) throws RemoteException {
        if (cookie == null || !cookie.equals(given)) throw new RemoteException("not logged in");
    }

    public synchronized String login(String given) {
        if (!password.equals(given)) return "bad password";
        if (cookie != null) return "already logged";
        cookie = UUID.randomUUID().toString();
        return cookie;
    }

    public synchronized String logout() {
        cookie = null;
        return "logged out";
    }

    public synchronized int getItemCount(String given) throws RemoteException {
        checkCookie(given);
        return Arrays.stream(counts).sum();
    }

    public synchronized Vector<String> getDetailedTotal(String given) throws RemoteException {
        checkCookie(given);
        Vector<String> result = new Vector<String>();
        for (int count : counts) result.add(String.valueOf(count));
        return result;
    }

    public synchronized int emptyMachine(String given) throws RemoteException {
        int emptied = getItemCount(given);
        Arrays.fill(counts, 0);
        return emptied;
    }

    public synchronized Vector<String> getFeedback(String given) throws RemoteException {
        checkCookie(given);
        return new Vector<String>(feedback);
    }
}
