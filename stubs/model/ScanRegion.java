// Stands in for the cloud-scan SDK's region enum (no registry serves the SDK): which of the SDK's
// hosts a scan would ask.
package model;

public enum ScanRegion {
    INTL
}
