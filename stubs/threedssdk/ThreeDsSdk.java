// Stand-in for the 3-D Secure SDK that threeds.ThreeDsManager holds (threedssdk.ThreeDsSdk): the SDK is
// not served; nothing is ever challenged or authenticated through it.
package threedssdk;

public class ThreeDsSdk {
}
