/*
 * Value holder for a session id, passed through Checks.checkParameter on construction. Equality,
 * hash and text all come from that id alone.
 */
package session;

import checks.Checks;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        Checks.checkParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails other = (SessionDetails) obj;
        if (!Checks.isEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the id string's own hash, which matches equals comparing only the id.
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ')';
    }
}
