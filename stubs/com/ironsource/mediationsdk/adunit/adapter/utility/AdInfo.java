// Stand-in for the IronSource SDK's loaded-ad description.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
