// Stand-in for com.google.firebase.FirebaseOptions (Firebase core), which no registry here serves:
// the values a named Firebase app is started with.
package com.google.firebase;

public final class FirebaseOptions {
    private final String applicationId;
    private final String apiKey;
    private final String databaseUrl;
    private final String gcmSenderId;
    private final String storageBucket;
    private final String projectId;

    private FirebaseOptions(Builder builder) {
        this.applicationId = builder.applicationId;
        this.apiKey = builder.apiKey;
        this.databaseUrl = builder.databaseUrl;
        this.gcmSenderId = builder.gcmSenderId;
        this.storageBucket = builder.storageBucket;
        this.projectId = builder.projectId;
    }

    public static final class Builder {
        private String applicationId;
        private String apiKey;
        private String databaseUrl;
        private String gcmSenderId;
        private String storageBucket;
        private String projectId;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setDatabaseUrl(String databaseUrl) {
            this.databaseUrl = databaseUrl;
            return this;
        }

        public Builder setGcmSenderId(String gcmSenderId) {
            this.gcmSenderId = gcmSenderId;
            return this;
        }

        public Builder setStorageBucket(String storageBucket) {
            this.storageBucket = storageBucket;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public FirebaseOptions build() {
            return new FirebaseOptions(this);
        }
    }
}
