/*
 * Packs many unrelated background jobs into one Runnable: the kind chosen at construction picks a
 * branch of run, and target and payload are cast to whatever that branch needs. The branches cover
 * measurement-service state, queueing and startup of upload components, saving an Image plane to a
 * file, ad callbacks, draining a TaskQueue, and a long Wi-Fi security scan that reports each stage
 * through WifiScanClient.postMessage. Callers must pair each kind with matching target and payload
 * types, or the casts throw ClassCastException. Only kind 13 rewrites payload, so one instance can
 * carry successive queued tasks.
 */
package app.core2;

import android.app.Activity;
import android.content.ComponentName;
import android.media.Image;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.RemoteException;
import android.text.format.Formatter;
import android.util.Log;
import android.util.Patterns;

import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.common.internal.y_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.lorlebex.wifisdk.wifiscan.WifiScanClient;

import app.ads.request.AdRequestHandler;
import app.ads.request.AdResponse;
import app.ads.source.AdSource;
import app.ads.source.AdTarget;
import app.ads.threading.AdEvent2;
import app.clean.callback.WifiSecurityHolder;
import app.concurrent.TaskQueue;
import app.db.migration.AntivirusBinding;
import app.listeners.ListenerRegistry;
import app.scan.data.IntPair;
import app.scan.data.KeywordMap;
import app.scan.data.LabeledList;
import app.scan.device.DeviceInfo;
import network.nsd.DiscoveryState;
import network.nsd.ServiceDiscoveryListener;
import app.scan.probe.WifiProbeTask;
import app.storage.TimeStampStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;

public final class TaskRunner
        implements Runnable {
    /**
     * Values 0 to 13 have their own case in run. Anything else, including the 14 set by the
     * event-bus constructor, takes the default branch.
     */
    public final int kind;
    /**
     * Not final, because kind 13 replaces it with each task it polls from the queue.
     */
    public Object payload;
    public final Object target;

    /**
     * The argument order differs from the other three-argument constructor, which takes payload
     * first and kind last, so callers must match the order they use.
     */
    public TaskRunner(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AppMeasurementCore) this.target).updateEnabledState((Boolean) this.payload, true);
                return;
            case 1:
                MeasurementClient measurementClient = (MeasurementClient) this.target;
                MeasurementService measurementService = measurementClient.service;
                // With no bound service, the screen is only logged as an error and is not kept for
                // a later send.
                if (measurementService == null) {
                    measurementClient.logger().errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenEvent screenEvent = (ScreenEvent) this.payload;
                    // A null event is still sent, as id 0 with null name and class, along with the
                    // package name.
                    if (screenEvent == null) {
                        measurementService.setCurrentScreen(0L, null, null, ((MeasurementClient) this.target).getContext().getPackageName());
                    } else {
                        measurementService.setCurrentScreen(screenEvent.screenId, screenEvent.screenName, screenEvent.screenClass, ((MeasurementClient) this.target).getContext().getPackageName());
                    }
                    ((MeasurementClient) this.target).recordServiceCall();
                    return;
                } catch (RemoteException e) {
                    measurementClient.logger().errorLog.logWithArg(e, "Failed to send current screen to the service");
                    return;
                }
            case 2:
                MeasurementClient measurementClient2 = ((ServiceHolder) this.target).client;
                ComponentName componentName = (ComponentName) this.payload;
                measurementClient2.checkOnWorkerThread();
                // Only the first disconnect notice acts. A repeat finds service already null and
                // returns, so handleServiceDisconnected runs once per bound service.
                if (measurementClient2.service != null) {
                    measurementClient2.service = null;
                    measurementClient2.logger().verboseLog.logWithArg(componentName, "Disconnected from device MeasurementService");
                    measurementClient2.checkOnWorkerThread();
                    measurementClient2.handleServiceDisconnected();
                    return;
                }
                return;
            case 3:
                ((AppMeasurementImpl) this.payload).beginUpdate();
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.payload;
                Runnable runnable = (Runnable) this.target;
                appMeasurementImpl.scheduler().checkOnWorkerThread();
                if (appMeasurementImpl.pendingTasks == null) {
                    appMeasurementImpl.pendingTasks = new ArrayList();
                }
                appMeasurementImpl.pendingTasks.add(runnable);
                ((AppMeasurementImpl) this.payload).endUpdate();
                return;
            case 4:
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.target;
                AppMeasurementCore appMeasurementCore = appMeasurementDynamiteService.b.q;
                ComponentChecks.check(appMeasurementCore);
                y_2 eventInterceptor = (y_2) this.payload;
                appMeasurementCore.checkOnWorkerThread();
                appMeasurementCore.checkInitialized();
                // The single-set check applies only to a non-null interceptor that differs from
                // the current one. Null, or the same object again, is stored directly, and null
                // clears the field.
                if (eventInterceptor != null) {
                    y_2 currentInterceptor = appMeasurementCore.eventInterceptor;
                    if (eventInterceptor != currentInterceptor) {
                        app.consent.B_2.m(currentInterceptor == null, "EventInterceptor already set.");
                    }
                }
                appMeasurementCore.eventInterceptor = eventInterceptor;
                return;
            case 5:
                AppMeasurementImpl appMeasurementImpl3 = (AppMeasurementImpl) this.target;
                appMeasurementImpl3.scheduler().checkOnWorkerThread();
                // Components are created and initialized one after another, each stored only after
                // initialize returns. The config host is assigned before StatsCollector is built.
                appMeasurementImpl3.eventListener = new EventListener(appMeasurementImpl3);
                CallbackTask callbackTask = new CallbackTask(appMeasurementImpl3);
                callbackTask.initialize();
                appMeasurementImpl3.callbackTask = callbackTask;
                UploadConfig uploadConfig = appMeasurementImpl3.config();
                MeasurementHost measurementHost = appMeasurementImpl3.host;
                app.consent.B_2.j(measurementHost);
                uploadConfig.host = measurementHost;
                StatsCollector statsCollector = new StatsCollector(appMeasurementImpl3);
                statsCollector.initialize();
                appMeasurementImpl3.statsCollector = statsCollector;
                ScheduleTask scheduleTask = new ScheduleTask(appMeasurementImpl3);
                scheduleTask.initialize();
                appMeasurementImpl3.scheduleTask = scheduleTask;
                HandlerTask handlerTask = new HandlerTask(appMeasurementImpl3);
                handlerTask.initialize();
                appMeasurementImpl3.handlerTask = handlerTask;
                ComponentFactory componentFactory = new ComponentFactory(appMeasurementImpl3);
                componentFactory.initialize();
                appMeasurementImpl3.componentFactory = componentFactory;
                appMeasurementImpl3.uploadController = new UploadController(appMeasurementImpl3);
                // A mismatch between initialized and registered counts is only logged. Startup
                // continues, and initialized is still set to true.
                if (appMeasurementImpl3.initializedComponents != appMeasurementImpl3.registeredComponents) {
                    Integer num = appMeasurementImpl3.initializedComponents;
                    Integer num2 = appMeasurementImpl3.registeredComponents;
                    appMeasurementImpl3.logger().errorLog.logWithArgs(num, "Not all upload components initialized", num2);
                }
                appMeasurementImpl3.initialized = true;
                appMeasurementImpl3.scheduler().checkOnWorkerThread();
                CallbackTask callbackTask2 = appMeasurementImpl3.callbackTask;
                AppMeasurementImpl.ensureInitialized(callbackTask2);
                callbackTask2.start();
                // The first-open time is stamped once: only while it still reads 0, using
                // wall-clock milliseconds, so later startups keep the original stamp.
                if (appMeasurementImpl3.statsCollector.firstOpenTime.get() == 0L) {
                    TimeStampStore timeStampStore = appMeasurementImpl3.statsCollector.firstOpenTime;
                    ((a4.b_2) appMeasurementImpl3.clock()).getClass();
                    timeStampStore.set(System.currentTimeMillis());
                }
                appMeasurementImpl3.completeInitialization();
                return;
            case 6:
                ListenerRegistry.dispatch((ListenerRegistry) this.target, (AntivirusBinding) this.payload);
                return;
            case 7:
                File file = (File) this.target;
                Image image = (Image) this.payload;
                FileOutputStream fileOutputStream = null;
                try {
                    // Only the first plane's remaining bytes are written, and reading them moves
                    // the buffer position to its limit.
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    byte[] imageBytes = new byte[buffer.remaining()];
                    buffer.get(imageBytes);
                    fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(imageBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The image is closed in every outcome, including failures. The stream is
                    // closed only if it was opened.
                    image.close();
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            case 8:
                WifiScanClient wifiScanClient = (WifiScanClient) this.target;
                // If a scan is already running (callback set), it is not restarted. Instead
                // isReady becomes TRUE and message 7 is posted, and the running scan checks that
                // flag before its final report and drops its results.
                if (wifiScanClient.callback != null) {
                    wifiScanClient.isReady = Boolean.TRUE;
                    WifiScanClient.postMessage(wifiScanClient, 7, 0);
                    return;
                }
                wifiScanClient.callback = (WifiSecurityHolder) this.payload;
                wifiScanClient.count = 0;
                wifiScanClient.isReady = Boolean.FALSE;
                WifiScanClient.postMessage(wifiScanClient, 1, null);
                // Network type 1 is TYPE_WIFI. Without a connected Wi-Fi network, the scan stops
                // after posting message 4 with 6.
                if (!((ConnectivityManager) wifiScanClient.context.getSystemService("connectivity")).getNetworkInfo(1).isConnected()) {
                    WifiScanClient.postMessage(wifiScanClient, 4, 6);
                    return;
                }
                ArrayList probeResults = new ArrayList();
                WifiManager wifiManager = wifiScanClient.wifiManager;
                if (wifiManager == null || !wifiManager.isWifiEnabled()) {
                    Log.w("TL", "WifiManager is null or Wifi is diabled");
                } else {
                    DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
                    int subnetBase = dhcpInfo.gateway & 16777215;
                    // The 255 threads let all 254 probes run at once. shutdown refuses new work
                    // but lets the submitted probes finish.
                    ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(255);
                    // Probe every host of the gateway's /24 subnet other than the gateway
                    for (int hostIndex = 1; hostIndex < 255; hostIndex++) {
                        try {
                            int hostAddress = subnetBase + (hostIndex << 24);
                            if (hostAddress != dhcpInfo.gateway) {
                                String formatIpAddress = Formatter.formatIpAddress(hostAddress);
                                // Only the futures are kept here. resolveDevices reads them later,
                                // so the security checks below run while the probes are still in
                                // flight.
                                probeResults.add(newFixedThreadPool.submit(new WifiProbeTask(formatIpAddress, 9)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            e.getMessage();
                            break;
                        }
                    }
                    newFixedThreadPool.shutdown();
                }
                try {
                    android.net.NetworkInfo activeNetwork = ((ConnectivityManager) wifiScanClient.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // Connectivity is checked again after probing. A missing or disconnected
                    // active network, or any exception, posts message 4 with 8 and ends the scan.
                    if (activeNetwork == null || !activeNetwork.isConnected()) {
                        WifiScanClient.postMessage(wifiScanClient, 4, 8);
                        return;
                    }
                } catch (Exception e) {
                    e.getMessage();
                    WifiScanClient.postMessage(wifiScanClient, 4, 8);
                    return;
                }
                ArrayList checkResults = new ArrayList();
                LabeledList labeledList = new LabeledList();
                // The SSID becomes the labeled list's name and is also posted as message 2.
                WifiScanClient.postMessage(wifiScanClient, 2, labeledList.name = wifiScanClient.ssid);
                // Quotes are stripped so the stored name can be compared with the scan results'
                // SSID.
                String ssid = wifiScanClient.ssid.replace("\"", "");
                List<ScanResult> scanResults = wifiScanClient.wifiManager.getScanResults();
                // Encryption check: WPA2/WPA3 is safe, OPEN/WPA/WEP is a risk
                int encryptionRisk = wifiScanClient.lastResult;
                if (scanResults != null) {
                    Iterator<ScanResult> it = scanResults.iterator();
                    while (it.hasNext()) {
                        ScanResult next = it.next();
                        if (ssid.equals(next.SSID)) {
                            String capabilities = next.capabilities;
                            if (capabilities.contains("WPA2") || capabilities.contains("WPA3")) {
                                encryptionRisk = 0;
                                break;
                            }
                            if (capabilities.contains("OPEN") || capabilities.contains("WPA") || capabilities.contains("WEP")) {
                                break;
                            }
                        }
                    }
                }
                // Each check gives an IntPair of check number 1 to 5 and its score. The pair is
                // posted as message 3 as soon as it is known and collected into checkResults.
                IntPair intPair = new IntPair(1, encryptionRisk);
                WifiScanClient.postMessage(wifiScanClient, 3, intPair);
                checkResults.add(intPair);
                IntPair intPair2 = new IntPair(2, WifiScanClient.findGatewayIndex(wifiScanClient));
                WifiScanClient.postMessage(wifiScanClient, 3, intPair2);
                checkResults.add(intPair2);
                // Redirect check: an HTTPS request redirected to plain HTTP is a risk
                int redirectRisk = 0;
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(WifiScanClient.probeUrl).openConnection();
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(10000);
                    // Redirects are not followed, so the Location header of a 3xx reply can be
                    // inspected itself. Any other status leaves the score at 0.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    int responseCode = httpURLConnection.getResponseCode();
                    if (responseCode >= 300 && responseCode < 400) {
                        String headerField = httpURLConnection.getHeaderField("Location");
                        // Falls back to a lower-case header name. If both are missing, startsWith
                        // throws NullPointerException, which the catch below absorbs, leaving the
                        // score at 0.
                        if (headerField == null) {
                            headerField = httpURLConnection.getHeaderField("location");
                        }
                        if (headerField.startsWith("http://")) {
                            redirectRisk = wifiScanClient.lastResult;
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                IntPair intPair3 = new IntPair(3, redirectRisk);
                WifiScanClient.postMessage(wifiScanClient, 3, intPair3);
                checkResults.add(intPair3);
                // Certificate check: the first X.509 certificate must name the expected host
                int certificateRisk;
                try {
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) new URL(WifiScanClient.probeUrl).openConnection();
                    httpsURLConnection.connect();
                    Certificate[] serverCertificates = httpsURLConnection.getServerCertificates();
                    int length = serverCertificates.length;
                    int certificateIndex = 0;
                    // Starts as a risk. Only the first X.509 certificate in the returned chain is
                    // inspected, and the risk clears only when its subject DN contains
                    // certificateName. A chain with no X.509 certificate keeps the risk.
                    certificateRisk = wifiScanClient.lastResult;
                    while (true) {
                        if (certificateIndex >= length) {
                            break;
                        }
                        Certificate certificate = serverCertificates[certificateIndex];
                        if (certificate instanceof X509Certificate) {
                            if (((X509Certificate) certificate).getSubjectDN().getName().contains(WifiScanClient.certificateName)) {
                                certificateRisk = 0;
                            }
                            break;
                        }
                        certificateIndex++;
                    }
                } catch (SSLException e) {
                    e.getMessage();
                    certificateRisk = wifiScanClient.lastResult;
                } catch (Exception e) {
                    e.getMessage();
                    certificateRisk = 0;
                }
                IntPair intPair4 = new IntPair(4, certificateRisk);
                WifiScanClient.postMessage(wifiScanClient, 3, intPair4);
                checkResults.add(intPair4);
                // DNS check: public hosts that resolve to private addresses are a risk
                boolean stackOverflowPrivate = WifiScanClient.isPrivateAddress(WifiScanClient.dnsProbeHosts[0]);
                int dnsRisk = wifiScanClient.lastResult;
                if (!stackOverflowPrivate && !WifiScanClient.isPrivateAddress(WifiScanClient.dnsProbeHosts[1]) && !WifiScanClient.isPrivateAddress(WifiScanClient.dnsProbeHosts[2]) && !WifiScanClient.isPrivateAddress(WifiScanClient.dnsProbeHosts[3]) && !WifiScanClient.isPrivateAddress(WifiScanClient.dnsProbeHosts[4])) {
                    dnsRisk = 0;
                }
                IntPair intPair5 = new IntPair(5, dnsRisk);
                WifiScanClient.postMessage(wifiScanClient, 3, intPair5);
                checkResults.add(intPair5);
                // Set only by a second start request during this scan. The checks are then
                // discarded, count reset, and message 7 posted instead of the final message 5.
                if (wifiScanClient.isReady.booleanValue()) {
                    wifiScanClient.count = 0;
                    checkResults.clear();
                    WifiScanClient.postMessage(wifiScanClient, 7, 0);
                    return;
                }
                labeledList.values = checkResults;
                // resolveDevices turns the probe futures into responding addresses. scanResults
                // and arpEntries then supply each address's host name and MAC.
                ArrayList deviceAddresses = (ArrayList) WifiScanClient.resolveDevices(wifiScanClient, probeResults);
                Iterator it2 = deviceAddresses.iterator();
                while (it2.hasNext()) {
                    String deviceAddress = (String) it2.next();
                    String hostName = (String) wifiScanClient.scanResults.get(deviceAddress);
                    String macAddress = (String) wifiScanClient.arpEntries.get(deviceAddress);
                    // Host names of the form "unknown" + 12 hex digits carry the MAC address
                    if (hostName != null && hostName.startsWith("unknown") && hostName.length() == 19 && (macAddress == null || macAddress.isEmpty())) {
                        try {
                            macAddress = hostName.substring(7);
                            macAddress = macAddress.replaceAll("..", "$0:");
                            macAddress = macAddress.substring(0, macAddress.length() - 1).toUpperCase();
                        } catch (Exception e) {
                            Log.e("TL", "getDeviceList exception " + e.getMessage());
                        }
                    }
                    // Every resolved address gets an entry with vendor "unknown", to be filled in
                    // by the merge and vendor passes below.
                    wifiScanClient.deviceMap.put(deviceAddress, new DeviceInfo(deviceAddress, macAddress, "unknown", hostName));
                }
                // deviceTypes maps search-target keywords to type names, and ssdpDevices records
                // one type per host that answers the search.
                HashMap deviceTypes = new KeywordMap(0);
                HashMap ssdpDevices = new HashMap();
                byte[] receiveBuffer = new byte[1024];
                // An SSDP M-SEARCH for all targets (ssdp:all) with MX 1. The HOST header names the
                // standard multicast group, while the packet itself goes to ssdpAddress.
                byte[] searchRequest = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: ssdp:all\r\n\r\n".getBytes();
                DatagramPacket datagramPacket = null;
                try {
                    datagramPacket = new DatagramPacket(searchRequest, searchRequest.length, InetAddress.getByName(WifiScanClient.ssdpAddress), 1900);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                DatagramSocket datagramSocket = null;
                try {
                    datagramSocket = new DatagramSocket();
                } catch (SocketException e) {
                    e.printStackTrace();
                }
                if (datagramSocket != null) {
                    try {
                        datagramSocket.setSoTimeout(10000);
                        datagramSocket.send(datagramPacket);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Reads up to 255 replies. Each receive waits at most 10 seconds, and the first
                // timeout, a SocketTimeoutException and so an IOException, ends the loop.
                for (int attempt = 0; attempt < 255; attempt++) {
                    DatagramPacket responsePacket = new DatagramPacket(receiveBuffer, 1024);
                    if (datagramSocket != null) {
                        try {
                            datagramSocket.receive(responsePacket);
                        } catch (IOException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    // Replies are lower-cased before matching, so both the location header and the
                    // st: urn patterns are matched in lower case.
                    String response = new String(responsePacket.getData(), 0, responsePacket.getLength()).toLowerCase();
                    if (response.contains("location:")) {
                        Matcher matcher = Pattern.compile("location: (.*)").matcher(response);
                        if (matcher.find() && matcher.group(1).split("/").length > 2) {
                            String responseHost = matcher.group(1).split("/")[2].split(":")[0];
                            // A new host is classified by the first keyword whose "st:
                            // urn…keyword" pattern matches, or the empty type if none does. A host
                            // already recorded is reclassified only while its stored type is the
                            // empty literal.
                            if (!ssdpDevices.containsKey(responseHost) || ssdpDevices.get(responseHost) == "") {
                                String deviceType = "";
                                Iterator it3 = deviceTypes.entrySet().iterator();
                                while (it3.hasNext()) {
                                    Map.Entry entry = (Map.Entry) it3.next();
                                    if (Pattern.compile("st: urn[^\\r\\n]*" + ((String) entry.getKey())).matcher(response).find()) {
                                        deviceType = (String) entry.getValue();
                                        break;
                                    }
                                }
                                ssdpDevices.put(responseHost, deviceType);
                            }
                        }
                    }
                }
                if (datagramSocket != null) {
                    datagramSocket.close();
                }
                DiscoveryState discoveryState = wifiScanClient.taskRunner;
                // Every value of the discovery state's devices map is appended to its serviceList,
                // and that list is what the merge below walks.
                Iterator it4 = discoveryState.devices.entrySet().iterator();
                ArrayList discovered;
                while (true) {
                    boolean hasNext = it4.hasNext();
                    discovered = discoveryState.serviceList;
                    if (!hasNext) {
                        break;
                    } else {
                        discovered.add((DeviceInfo) ((Map.Entry) it4.next()).getValue());
                    }
                }
                Iterator it5 = discovered.iterator();
                while (it5.hasNext()) {
                    DeviceInfo deviceInfo = (DeviceInfo) it5.next();
                    deviceInfo.getClass();
                }
                DiscoveryState discoveryState2 = wifiScanClient.taskRunner;
                ServiceDiscoveryListener discoveryListener = discoveryState2.listener;
                // Service discovery is stopped only after its results were copied, and the
                // listener is cleared so that a later scan can register a new one.
                if (discoveryListener != null) {
                    discoveryState2.nsdManager.stopServiceDiscovery(discoveryListener);
                    discoveryState2.listener = null;
                }
                // Merge discovered services into the device list
                Iterator it6 = discovered.iterator();
                while (it6.hasNext()) {
                    DeviceInfo deviceInfo2 = (DeviceInfo) it6.next();
                    String ip = deviceInfo2.ip;
                    String mac = deviceInfo2.mac;
                    String name = deviceInfo2.name;
                    String vendor = deviceInfo2.vendor;
                    HashMap devices = wifiScanClient.deviceMap;
                    // An existing entry keeps its own values unless the discovered ones are
                    // usable. The MAC replaces only an entry MAC that is the "Unknown" literal, a
                    // non-empty name always replaces, and the vendor replaces only an entry vendor
                    // of "unknown". Addresses not yet known are added as discovered.
                    if (devices.containsKey(ip)) {
                        DeviceInfo deviceInfo3 = (DeviceInfo) devices.get(ip);
                        if (mac != "Unknown" && deviceInfo3.mac == "Unknown" && mac != null && !mac.isEmpty()) {
                            deviceInfo3.mac = mac;
                        }
                        if (name != "Unknown") {
                            deviceInfo3.getClass();
                            if (name != null && !name.isEmpty()) {
                                deviceInfo3.name = name;
                            }
                        }
                        if (vendor != "Unknown" && deviceInfo3.vendor == "unknown") {
                            deviceInfo3.setVendor(vendor);
                        }
                        devices.put(ip, deviceInfo3);
                    } else {
                        devices.put(ip, deviceInfo2);
                    }
                }
                // Resolve vendors from the MAC prefix or the device name
                ArrayList deviceList = new ArrayList();
                Iterator it7 = wifiScanClient.deviceMap.entrySet().iterator();
                while (it7.hasNext()) {
                    DeviceInfo deviceInfo4 = (DeviceInfo) ((Map.Entry) it7.next()).getValue();
                    String deviceIp = deviceInfo4.ip;
                    String deviceMac = deviceInfo4.mac;
                    String deviceName = deviceInfo4.name;
                    String deviceVendor = deviceInfo4.vendor;
                    if (deviceMac != "unknown" && deviceVendor == "unknown") {
                        try {
                            // Looks up the first three MAC bytes. For example, "a1:b2:c3:d4:e5:f6"
                            // gives "A1B2C3". A miss gives "unknown", and a MAC shorter than six
                            // hex digits throws and keeps the old vendor.
                            String macPrefix = deviceMac.replace(":", "").substring(0, 6).toUpperCase();
                            deviceVendor = (String) wifiScanClient.macVendors.get(macPrefix);
                            if (deviceVendor == null) {
                                deviceVendor = "unknown";
                            }
                        } catch (Exception ignored) {
                        }
                        // Entries whose address is not dotted IPv4, or that equal this device's
                        // own ipAddress, take deviceManufacturer as vendor and deviceModel as name
                        // when the model is non-empty.
                        if (!Patterns.IP_ADDRESS.matcher(deviceIp).matches() || deviceIp.equals(wifiScanClient.ipAddress)) {
                            deviceVendor = wifiScanClient.deviceManufacturer;
                            deviceName = wifiScanClient.deviceModel;
                            if (deviceName != null && !deviceName.isEmpty()) {
                                deviceInfo4.name = deviceName;
                            }
                        }
                        deviceInfo4.setVendor(deviceVendor);
                    }
                    // Name-based fallbacks for a vendor still unknown: the first word of a
                    // multi-word name, so "Living Room TV" gives "Living". Otherwise, names
                    // containing apple, mac, iphone or ipad are marked as Apple.
                    if (deviceVendor == "unknown" && deviceName != "unknown" && deviceName.contains(" ")) {
                        deviceVendor = deviceName.split(" ")[0];
                        deviceInfo4.setVendor(deviceVendor);
                    }
                    if (deviceVendor == "unknown" && deviceName != "unknown") {
                        String lowerCaseName = deviceName.toLowerCase();
                        if (lowerCaseName.contains("apple") || lowerCaseName.contains("mac") || lowerCaseName.contains("iphone") || lowerCaseName.contains("ipad")) {
                            deviceInfo4.setVendor("Apple, Inc.");
                        }
                    }
                    deviceList.add(deviceInfo4);
                }
                Iterator it8 = deviceList.iterator();
                while (it8.hasNext()) {
                    DeviceInfo deviceInfo5 = (DeviceInfo) it8.next();
                    deviceInfo5.getClass();
                }
                // Message 5 carries the labeled list of check results and ends the scan.
                WifiScanClient.postMessage(wifiScanClient, 5, labeledList);
                return;
            case 9:
                ((com.unity3d.scar.adapter.common.g_2) this.target).c.a((Activity) this.payload);
                return;
            case 10:
                AdSource adSource = (AdSource) this.payload;
                adSource.getClass();
                ((AdTarget) this.target).getClass();
                throw null;
            case 11:
                ((AdRequestHandler) this.target).handleResponse((AdResponse) this.payload);
                return;
            case 12:
                ((AdRequestHandler) this.payload).handleEvent((AdEvent2) this.target);
                return;
            case 13:
                // Run queued tasks; after 16 in a row, hand over to the dispatcher if it asks for it
                int runCount = 0;
                TaskQueue taskQueue;
                do {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, th);
                    }
                    taskQueue = (TaskQueue) this.target;
                    AtomicIntegerFieldUpdater updater = TaskQueue.WORKER_UPDATER;
                    Runnable nextTask = taskQueue.pollTask();
                    if (nextTask == null) {
                        return;
                    }
                    this.payload = nextTask;
                } while (++runCount < 16 || !taskQueue.dispatcher.shouldDispatch());
                taskQueue.dispatcher.dispatch(taskQueue, this);
                return;
            default:
                // Handles kind 14 from the event-bus constructor. The r_2 payload supplies the
                // pending post, which is handed to the event bus, and a null post is an error.
                h9.i_2 pendingPost = ((r_2) this.payload).h();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((h9.d_2) this.target).c(pendingPost);
                return;
        }
    }

    public TaskRunner(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Kind 3: when run, the runnable is appended to the measurement instance's pendingTasks.
     */
    public TaskRunner(AppMeasurementImpl appMeasurementImpl, Runnable runnable) {
        this.kind = 3;
        this.payload = appMeasurementImpl;
        this.target = runnable;
    }

    /**
     * Kind 14 goes to the default branch of run, with a fresh r_2(24, 0) as payload.
     */
    public TaskRunner(h9.d_2 eventBus) {
        this.kind = 14;
        this.target = eventBus;
        this.payload = new r_2(24, 0);
    }

    /**
     * Kind 7: when run, the image's first plane is written to file and the image is closed.
     */
    public TaskRunner(Image image, File file) {
        this.kind = 7;
        this.payload = image;
        this.target = file;
    }
}
