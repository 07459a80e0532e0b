// Stand-in for the app framework's asset helper: keeps the installed asset decryptor.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {

  /** Decrypts the app's encrypted assets. */
  public interface AssetCrypt {
  }

  private static AssetCrypt assetCrypt;

  public static void setAssetCrypt(AssetCrypt crypt) {
    assetCrypt = crypt;
  }

  public static AssetCrypt getAssetCrypt() {
    return assetCrypt;
  }
}
