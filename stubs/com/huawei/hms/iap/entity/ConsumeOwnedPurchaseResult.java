// Stand-in for HMS IAP billing (not served, not rebuilt).
package com.huawei.hms.iap.entity;

/**
 * Carries nothing here; IAP's result returns the consumption data.
 */
public class ConsumeOwnedPurchaseResult {
}
