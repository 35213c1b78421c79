// Stands in for the cloud-scan SDK's verdict bean (no registry serves the SDK): one scanned app with
// its label, the reason for its rating and its risk level (0 = clean; the app lists 6 and up).
package app.antivirus.model;

public final class AppItem {
    public final String name;
    public final String description;
    public final String packageName;
    public final int riskLevel;

    public AppItem(String name, String description, String packageName, int riskLevel) {
        this.name = name;
        this.description = description;
        this.packageName = packageName;
        this.riskLevel = riskLevel;
    }
}
