/*
 * Gathers details about the connected Wi-Fi network and the devices on it. loadWifiInfo fills
 * ssid, ipAddress, manufacturer and model from the WifiManager; on API 31+ with an empty SSID it
 * registers ListenerAdapter callbacks, which write back through setSsid. findGatewayIndex and
 * resolveDevices both read the ARP table: from /proc/net/arp below API 29, otherwise from the
 * native arpScan, and only when the app targets SDK below 33. resolveDevices also loads a
 * MAC-prefix vendor table once and turns finished scan futures into the scanResults and arpEntries
 * maps. All state lives in public fields that the caller must set first (wifiManager, context,
 * macVendors, scanResults, arpEntries, taskRunner), and checked exceptions leave through
 * rethrowUnchecked.
 */
package com.lorlebex.wifisdk.wifiscan;

import ui.ImageItemViewHolder;

import app.clean.callback.WifiSecurityHolder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Message;
import android.text.format.Formatter;
import android.util.Log;

import network.ListenerAdapter;

import app.ui2.MessageHandler;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.concurrent.Future;

import util.ContextServices;

import network.nsd.DiscoveryState;

public class WifiScanClient implements ListenerAdapter.SsidOwner {

    public WifiManager wifiManager;
    public String ssid;
    public String ipAddress;
    public String deviceManufacturer;
    public String deviceModel;

    public Context context;
    public HashMap deviceMap;
    public Boolean isReady;


    /**
     * IP to MAC, filled by resolveDevices from each future result of the form "ip|mac".
     */
    public HashMap<String, String> scanResults;
    /**
     * IP to second field of each ARP line, including this device's own "ipAddress|deviceModel"
     * entry.
     */
    public HashMap<String, String> arpEntries;

    public int count;
    /**
     * The value findGatewayIndex returns when its gateway check passes; otherwise it returns 0.
     */
    public int lastResult;

    public MessageHandler messageHandler;

    public WifiSecurityHolder callback;
    public DiscoveryState taskRunner;

    // OUI prefix to vendor mapping
    public Hashtable<String, String> macVendors;


    /**
     * The site the HTTPS downgrade and certificate checks request, the name its certificate must
     * carry, the public hosts the DNS check resolves and the SSDP group the device discovery asks.
     * A run sets the system properties wifiscan.probe.url, wifiscan.certificate.name,
     * wifiscan.dns.hosts (comma-separated) and wifiscan.ssdp.address, or a test these fields, to
     * point them at this machine.
     */
    public static String probeUrl = System.getProperty("wifiscan.probe.url", "https://www.lorlebex.com/");
    public static String certificateName = System.getProperty("wifiscan.certificate.name", "lorlebex.com");
    public static String[] dnsProbeHosts = System.getProperty("wifiscan.dns.hosts", "stackoverflow.com,www.google.com,www.bing.com,www.amazon.com,www.twitter.com").split(",");
    public static String ssdpAddress = System.getProperty("wifiscan.ssdp.address", "239.255.255.250");

    /**
     * findGatewayIndex parses this result as entries separated by "||", each holding "ip|mac";
     * resolveDevices instead splits it on spaces.
     */
    private native String arpScan();
    static {
        // Loaded when the class initializes. The library is not shipped in this build: without
        // it arpScan is never reached from API 33 targets, so its absence only leaves the native
        // ARP table out.
        try {
            System.loadLibrary("arp_scan");
        } catch (UnsatisfiedLinkError e) {
            // The error is swallowed so class initialization still succeeds; a later call to
            // arpScan without the library throws UnsatisfiedLinkError.
            e.getMessage();
        }
    }

    /**
     * Requires client.messageHandler to be non-null, otherwise sendMessage throws a
     * NullPointerException; what and obj travel to the handler unchanged.
     */
    public static void postMessage(WifiScanClient client, int what, Object obj) {
        Message message = new Message();
        message.what = what;
        message.obj = obj;
        client.messageHandler.sendMessage(message);
    }

    /**
     * A name that fails to resolve returns false. The check compares text prefixes of the resolved
     * address against the private ranges 10/8, 172.16/12 and 192.168/16.
     */
    public static boolean isPrivateAddress(String domain) {
        try {
            String hostAddress = InetAddress.getByName(domain).getHostAddress();
            return hostAddress.startsWith("192.168") || hostAddress.startsWith("10.") || hostAddress.matches("172\\.(1[6-9]|2[0-9]|3[01])\\..*");
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * Returns 0 unless Wi-Fi is on, a network is connected, the BSSID passes its check and the
     * first ARP line for the gateway meets the condition below; in that case it returns
     * client.lastResult.
     */
    public static int findGatewayIndex(WifiScanClient client) {
        try {
            WifiManager manager = client.wifiManager;
            int gatewayIndex = 0;

            if (manager != null && manager.isWifiEnabled()) {
                WifiManager connectedManager = client.wifiManager;

                WifiInfo connectionInfo = connectedManager.getConnectionInfo();
                // The gateway is read from DHCP info as a dotted string so it can be compared with
                // the ARP IP column.
                String gatewayIp = Formatter.formatIpAddress(connectedManager.getDhcpInfo().gateway);

                // A network id of -1 means no network is currently associated.
                if (connectionInfo != null && connectionInfo.getNetworkId() != -1) {
                    String bssid = connectionInfo.getBSSID();
                    String localIp = Formatter.formatIpAddress(connectionInfo.getIpAddress());

                    // If the BSSID contains 02:00:00:00:00:00, the ARP table is not read and 0 is
                    // returned.
                    if (!bssid.contains("02:00:00:00:00:00")) {
                        int detectedResult = client.lastResult;

                        // Only the first ARP entry matching the gateway address is checked
                        if (Build.VERSION.SDK_INT < 29) {
                            BufferedReader reader = null;
                            try {
                                reader = new BufferedReader(new FileReader("/proc/net/arp"));
                                String line;
                                while ((line = reader.readLine()) != null) {
                                    // /proc/net/arp columns are separated by runs of spaces: IP,
                                    // HW type, flags, HW address, so fields[3] is the MAC; the
                                    // header line has no IP and is not skipped.
                                    String[] fields = line.split(" +");
                                    if (fields != null && fields.length >= 4) {
                                        String ip = fields[0];
                                        String mac = fields[3];
                                        // matches treats gatewayIp as a regular expression, so its
                                        // dots match any character.
                                        if (ip.matches(gatewayIp)) {
                                            if (!mac.equals(bssid) && ip.matches(localIp)) {
                                                gatewayIndex = detectedResult;
                                            }
                                            // The loop stops at the first gateway line, whether or
                                            // not it set gatewayIndex.
                                            break;
                                        }
                                    }
                                }
                            } catch (FileNotFoundException e) {
                                e.getLocalizedMessage();
                            } catch (IOException e) {
                                e.getLocalizedMessage();
                            } finally {
                                if (reader != null) {
                                    try {
                                        reader.close();
                                    } catch (IOException e) {
                                        e.getLocalizedMessage();
                                    }
                                }
                            }
                        } else {
                            String arpOutput;
                            // Apps targeting SDK 33 or higher never call the native scan and so
                            // always keep index 0 on this path.
                            if (client.context.getApplicationInfo().targetSdkVersion < 33) {
                                arpOutput = client.arpScan();
                            } else {
                                arpOutput = "";
                            }

                            if (!arpOutput.isEmpty()) {
                                String[] entries = arpOutput.split("\\|\\|");
                                for (String entry : entries) {
                                    String[] fields = entry.split("\\|");
                                    String ip = fields[0];
                                    String mac = fields[1];
                                    if (ip.matches(gatewayIp)) {
                                        if (!mac.equals(bssid) && ip.matches(localIp)) {
                                            gatewayIndex = detectedResult;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return gatewayIndex;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /** The SSID the network callback reads from the Wi-Fi network's capabilities (API 31+). */
    @Override
    public final void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public final void loadWifiInfo(Context context) {
        WifiInfo connectionInfo = this.wifiManager.getConnectionInfo();
        this.ssid = connectionInfo.getSSID();
        connectionInfo.getNetworkId();
        // formatIpAddress turns the int address into dotted form.
        this.ipAddress = Formatter.formatIpAddress(connectionInfo.getIpAddress());
        this.deviceManufacturer = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;
        connectionInfo.getBSSID();
        // On API 31+ an empty SSID triggers a Wi-Fi network request. Separate callbacks are passed
        // to requestNetwork and registerNetworkCallback.
        if (this.ssid == null || this.ssid.isEmpty()) {
            if (Build.VERSION.SDK_INT >= 31) {
                NetworkRequest request = (new NetworkRequest.Builder()).addTransportType(1).build();
                ConnectivityManager manager = (ConnectivityManager) ContextServices.getConnectivityManager(context);
                ListenerAdapter networkCallback = new ListenerAdapter(this, 4);
                manager.requestNetwork(request, networkCallback);
                manager.registerNetworkCallback(request, new ListenerAdapter(this, 4));
            }
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the original throwable is thrown as is; the
     * declared return type only lets callers write "throw rethrowUnchecked(...)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the IPs from successful futures when Wi-Fi is enabled, and an empty list when it is
     * disabled or wifiManager is null; the ARP results go into client.arpEntries.
     */
    public static ArrayList resolveDevices(WifiScanClient client, ArrayList con) {
        try {
            // The vendor table is loaded only while empty, so the asset is read at most once per
            // populated table.
            if (client.macVendors.isEmpty()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(client.context.getAssets().open("oui.txt")));

                    while (true) {
                        String line = reader.readLine();
                        Dictionary vendors = client.macVendors;
                        if (line == null) {
                            vendors.size();
                            break;
                        }

                        // Lines are "PREFIX vendor": for "AABBCC Example Co", key "AABBCC" maps to
                        // "Example Co"; lines of six characters or fewer are skipped.
                        if (line.length() > 6) {
                            try {
                                vendors.put(line.substring(0, 6), line.substring(7));
                            } catch (Exception e) {
                                Log.e("TL", "readMacToVendorMapping error: " + e.getMessage());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.getMessage();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.getMessage();
                        }
                    }
                }
            }

            ArrayList arpList = new ArrayList();

            // With Wi-Fi off, no future is read and no ARP table is consulted.
            if (client.wifiManager != null && client.wifiManager.isWifiEnabled()) {
                ArrayList scannedIps = new ArrayList();
                Iterator futures = con.iterator();

                while (futures.hasNext()) {
                    Future future = (Future) futures.next();

                    try {
                        // get blocks until each future finishes; a failure or a value without "|"
                        // is caught and that device is skipped.
                        String str = (String) future.get();

                        if (str != "") {
                            String ip = str.split("\\|")[0];
                            String mac = str.split("\\|")[1];

                            client.scanResults.put(ip, mac);
                            scannedIps.add(ip);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        e.getMessage();
                    } catch (Throwable th) {
                        th.printStackTrace();
                        th.getMessage();
                    }
                }

                try {
                    // Waits for the scan tasks before reading the ARP table, so the table reflects
                    // the scan; if interrupted, the IPs gathered so far are returned and
                    // arpEntries is left unchanged.
                    client.taskRunner.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Log.w("TL", "InterruptedException: " + e.getMessage());
                    return scannedIps;
                }

                String arpOutput = "";

                if (Build.VERSION.SDK_INT < 29) {
                    BufferedReader reader = null;
                    try {
                        reader = new BufferedReader(new FileReader("/proc/net/arp"));
                        // Counts lines so the first one, the column header, is skipped.
                        int lineNumber = 0;

                        while (true) {
                            String line = reader.readLine();

                            if (line == null) {
                                break;
                            } else if (++lineNumber == 1) {
                                // Skip the header line
                            } else {
                                String[] fields = line.split(" +");

                                if (fields != null && fields.length >= 4) {
                                    arpOutput += fields[0] + "|" + fields[3] + " ";
                                }
                            }
                        }
                    } catch (FileNotFoundException e) {
                        e.getMessage();
                    } catch (IOException e) {
                        e.getMessage();
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException e) {
                                e.getMessage();
                            }
                        }
                    }
                } else {
                    // Like findGatewayIndex, the native scan runs only for target SDK below 33;
                    // otherwise the ARP step finds nothing.
                    if (client.context.getApplicationInfo().targetSdkVersion >= 33) {
                        arpOutput = "";
                    } else {
                        arpOutput = client.arpScan();
                    }
                    if (arpOutput.isEmpty()) {
                        arpOutput = "";
                    }
                }

                int entryCount = arpOutput.split(" ").length;
                int scannedCount = scannedIps.size();

                scannedIps.toString();
                if (arpOutput != "") {
                    arpList = new ArrayList();

                    if (!arpOutput.isEmpty()) {
                        // Splitting on single spaces drops the trailing empty token left by the
                        // trailing space.
                        String[] entries = arpOutput.split(" ");

                        for (String s : entries) {
                            arpList.add(s);
                        }

                        // Adds this device itself, with its model in the MAC position, because its
                        // own address is not in its ARP table.
                        arpList.add(client.ipAddress + "|" + client.deviceModel);

                        Collections.sort(arpList, new ImageItemViewHolder(12));
                        arpList.toString();
                    } else {
                        arpList.toString();
                    }
                }

                if (!arpList.isEmpty()) {
                    Iterator entries = arpList.iterator();

                    while (entries.hasNext()) {
                        String entry = (String) entries.next();

                        // Tokens without a "|" are skipped, so only "ip|second" pairs reach
                        // arpEntries.
                        if (entry.split("\\|").length > 1) {
                            String ipAddress = entry.split("\\|")[0];
                            String macAddress = entry.split("\\|")[1];

                            client.arpEntries.put(ipAddress, macAddress);
                        }
                    }
                }

                // On the Wi-Fi path the scanned IP list is returned, not arpList.
                return scannedIps;
            }

            return arpList;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }


}
