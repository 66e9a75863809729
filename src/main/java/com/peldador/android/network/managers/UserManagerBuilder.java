/*
 * Mutable holder of account and profile values, all exposed as public fields. Three setters return
 * this so calls can be chained, and any field can also be assigned directly.
 */
package com.peldador.android.network.managers;

import com.peldador.android.network.models.BirthDate;
import com.peldador.android.network.models.ProfileCustomizations;
import com.peldador.android.utils.EmailOptIn;

import java.util.List;

   public class UserManagerBuilder {
        public String deviceId;
        public int platform;
        public String displayName;
        public String username;
        public String email;
        public long accountId = 0;
        public long userId = 0;
        public String gender = null;
        public String city = null;
        public String region = null;
        public String country = null;
        public String language = null;
        public String timezone = null;
        public String phone = null;
        public String avatarUrl = null;
        public String bio = null;
        public String website = null;
        public String nickname = null;
        public String source = null;
        /**
         * These Boolean fields are boxed and have no initializer, so they stay null until set.
         * That lets null mean unset, distinct from false.
         */
        public Boolean profilePrivate;
        public Boolean acceptNotifications;
        public BirthDate birthDate = null;
        public UserManager.LoginType loginType = null;
        /**
         * facebookId is a boxed Long that starts at 0L rather than null, unlike most other
         * reference fields here.
         */
        public Long facebookId = 0L;
        public String facebookToken;
        public String appVersion;
        public String password;
        public int retryCount = 0;
        public String sessionToken;
        public List<String> hashtags;
        public Boolean marketingOptIn;
        public EmailOptIn emailOptIn;
        public long lastLoginTime = 0;
        public String locale;
        public List<String> interests;
        public String referralCode;
        public ProfileCustomizations profileCustomizations;


        /**
         * The primitive argument is autoboxed, so after this call acceptNotifications is never
         * null.
         */
        public final UserManagerBuilder setAcceptNotifications(boolean acceptNotifications) {
            this.acceptNotifications = acceptNotifications;
            return this;
        }

        /**
         * This stores the inverse of its argument: setProfilePublic(true) sets profilePrivate to
         * false, and setProfilePublic(false) sets it to true.
         */
        public final UserManagerBuilder setProfilePublic(boolean profilePublic) {
            this.profilePrivate = !profilePublic;
            return this;
        }

        /**
         * The boolean is autoboxed into marketingOptIn, which replaces its initial null.
         */
        public final UserManagerBuilder setMarketingOptIn(boolean marketingOptIn) {
            this.marketingOptIn = marketingOptIn;
            return this;
        }



    }
