/*
 * Tests on background threads whether a URL answers a GET with HTTP 200 within about three
 * seconds, then reports the result on the caller's Handler thread as a boolean passed to
 * callback.compareTo. Connection performs the request on its own thread and stores the response
 * code under its monitor; the outer worker waits up to three seconds for it, then reads the code.
 */
package com.ixvafen.cleaner.vpn;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetWorkUtils {
    //Get的网络请求判断，需引入网络权限
    //判断链接是否可以正常访问，需要加上http或https开头才有效
    //使用线程来进行访问
    public static void isNetWorkAvailableOfGet(final String urlStr, @NonNull final Comparable<Boolean> callback){
        // The no-argument Handler binds to the calling thread's Looper, so the method must be
        // called from a thread that has one, such as the main thread; the callback runs there.
        final Handler handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(callback != null){
                    // arg1 of 0 means 200 OK and -1 anything else; compareTo only carries the
                    // boolean and its return value is ignored.
                    callback.compareTo(msg.arg1 == 0);
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                try {
                    Connection connection = new Connection(urlStr);
                    Thread connectionThread = new Thread(connection);
                    connectionThread.start();

                    // If the request is still running after 3000 ms, the code read next is the
                    // default 0, which counts as unreachable; the connection thread keeps running.
                    connectionThread.join(3000);

                    msg.arg1 = connection.get() == HttpURLConnection.HTTP_OK ? 0 : -1;
                    //当网络联通返回的就是0，否则为-1
                } catch (Exception e) {
                    msg.arg1 = -1;
                    e.printStackTrace();
                }finally {
                    // The finally block sends one message per call, whether the check succeeded,
                    // failed or threw.
                    handler.sendMessage(msg);
                }
            }
        }).start();

    }
    public static class Connection implements Runnable {
        private String urlStr;
        /**
         * Stays 0 when run throws, for example on a malformed URL or no network.
         */
        private int responseCode;

        public Connection(String urlStr) {
            this.urlStr = urlStr;
        }

        /**
         * get and set share the instance monitor, so the code written on the connection thread is
         * visible to the waiting thread.
         */
        synchronized  public int get() {
            return responseCode;
        }
        @Override
        public void run() {
            try {
                URL url = new URL(urlStr);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();

                set(connection.getResponseCode());
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        synchronized  public void set(int resCode) {
            responseCode = resCode;
        }
    }
}
