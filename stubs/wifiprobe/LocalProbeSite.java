package wifiprobe;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the web site the Wi-Fi security check probes (the code names www.lorlebex.com,
 * which runs here cannot reach): an HTTPS server on this machine whose certificate is issued to
 * www.lorlebex.com and which answers "/" with 200 and no redirect, as the real site does on a
 * clean network. This JVM's HTTPS connections trust its certificate once it is started; point
 * WifiScanClient.probeUrl at {@link #url}.
 */
public final class LocalProbeSite {
    public final HttpsServer server;
    public final String url;

    private LocalProbeSite(HttpsServer server) {
        this.server = server;
        this.url = "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static LocalProbeSite start() throws Exception {
        File keyStoreFile = new File(Files.createTempDirectory("probe-site").toFile(), "site.p12");
        char[] password = "probe-site".toCharArray();
        // keytool of this JDK issues the self-signed certificate; its IP SAN lets 127.0.0.1 pass
        // the host-name check.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                "-genkeypair", "-alias", "site", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=www.lorlebex.com, O=lorlebex.com", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", keyStoreFile.getPath(),
                "-storepass", new String(password), "-keypass", new String(password))
                .redirectErrorStream(true).start();
        keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IllegalStateException("keytool could not issue the probe site's certificate");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return new LocalProbeSite(server);
    }

    public void stop() {
        server.stop(0);
    }
}
