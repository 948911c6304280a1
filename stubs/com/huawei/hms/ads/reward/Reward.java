/* Stand-in for the Huawei ads SDK (not served here): only what this module calls. */
package com.huawei.hms.ads.reward;

/**
 * Carries nothing here, unlike the SDK's Reward, which gives the reward's name and amount.
 */
public class Reward {
}
