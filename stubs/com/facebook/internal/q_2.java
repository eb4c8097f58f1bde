// Stand-in for the Facebook SDK's FeatureManager.Feature: the SDK features that gatekeepers switch.
package com.facebook.internal;

public enum q_2 {
    AAM, RestrictiveDataFiltering, PrivacyProtection, EventDeactivation, IapLogging, ProtectedMode,
    MACARuleMatching, CloudBridge, CrashReport, ErrorReport, AnrReport, CrashShield, ThreadCheck
}
