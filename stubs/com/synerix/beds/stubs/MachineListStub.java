/*
 * Stand-in for the machine-list web service: answers /cgi-bin/get-ip-list.py on 127.0.0.1:PORT
 * with the lines of LIST_FILE, read again at each request. The program reaches it as its HTTP
 * proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT).
 *
 *   java -cp target/test-classes com.synerix.beds.stubs.MachineListStub PORT LIST_FILE
 */
package com.synerix.beds.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class MachineListStub {
    /** Port 0 takes a free one; the returned server tells which. */
    public static HttpServer start(int port, Path listFile) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/cgi-bin/get-ip-list.py", exchange -> {
            byte[] body = Files.readAllBytes(listFile);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Machine list on 127.0.0.1:" + args[0] + " from " + args[1]);
    }
}
