// Stand-in for the AppLovin MAX SDK: com.applovin.mediation.MaxReward.
package com.applovin.mediation;

public interface MaxReward {
}
