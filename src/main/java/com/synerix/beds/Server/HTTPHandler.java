/*
 * Fetches a URL, with an optional query string, over HttpURLConnection and returns the response
 * body as a Vector of lines, or null if any exception occurs.
 */
package com.synerix.beds.Server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

public class HTTPHandler {
   public static Vector<String> getData(String address, String queryString) {
      Vector<String> result = null;
      HttpURLConnection httpUrlConnection = null;
      try {
         String urlStr = address;
         // The query is appended after a '?' only when it is non-null and non-empty.
         if (queryString != null && queryString.length() > 0) urlStr += '?' + queryString;
         httpUrlConnection = (HttpURLConnection) new URL(urlStr).openConnection();
         BufferedReader rd = new BufferedReader(
                 new InputStreamReader(httpUrlConnection.getInputStream()));
         result = new Vector<String>();
         String line;
         while ((line = rd.readLine()) != null) {
            result.add(line);
         }
         rd.close();
      } catch (Exception e) {
         result = null;
         e.printStackTrace();
      } finally {
         // Disconnect runs in finally so the connection is released whether reading succeeded or
         // threw.
         if (httpUrlConnection != null) httpUrlConnection.disconnect();
      }
      return result;
   }
}
