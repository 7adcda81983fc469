/*
 * Comparator whose ordering is fixed at construction: kind 0 ranks network snapshots by transport,
 * 1 compares the b field of F0.d_2 values, 2 puts newer files first, 3 orders mixed scalar values,
 * and any other kind orders map entries by String key.
 */
package discovery;

import helpers.HashUtils;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The ordering is picked by kind, and each branch casts its arguments to the type that branch
 * expects.
 */
public final class OrderingComparator implements Comparator {
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // USB ranks after Wi-Fi and Ethernet; anything else ranks last.
                NetworkSnapshot left = (NetworkSnapshot) a;
                int leftRank;
                // USB is tested first, so a snapshot listing both USB and Wi-Fi ranks 2; Wi-Fi
                // against Ethernet gives 0 against 1, a negative result.
                if (left.transports.contains(NetworkTransport.USB)) {
                    leftRank = 2;
                } else if (left.transports.contains(NetworkTransport.WIFI)) {
                    leftRank = 0;
                } else if (left.transports.contains(NetworkTransport.ETHERNET)) {
                    leftRank = 1;
                } else {
                    leftRank = 3;
                }

                NetworkSnapshot right = (NetworkSnapshot) b;
                int rightRank;
                if (right.transports.contains(NetworkTransport.USB)) {
                    rightRank = 2;
                } else if (right.transports.contains(NetworkTransport.WIFI)) {
                    rightRank = 0;
                } else if (right.transports.contains(NetworkTransport.ETHERNET)) {
                    rightRank = 1;
                } else {
                    rightRank = 3;
                }
                return ComparisonsKt.compareValues(leftRank, rightRank);
            case 1:
                return ComparisonsKt.compareValues(((F0.d_2) a).b, ((F0.d_2) b).b);
            case 2:
                // The arguments are swapped to sort newest first: a modified at 100 and b at 200
                // give compareValues(200, 100), positive, so b sorts ahead.
                return ComparisonsKt.compareValues(((File) b).lastModified(), ((File) a).lastModified());
            case 3:
                // Values of different types order by Intrinsics.compare on their codes. Same-type
                // values compare naturally: 1 as Boolean, 2 as String, 3 as Long and any other
                // code as Double.
                int leftType = HashUtils.typeCode(a);
                int rightType = HashUtils.typeCode(b);
                // A Long against a String compares codes 3 and 2, so the Long sorts after.
                if (leftType == rightType) {
                    if (leftType != 1) {
                        if (leftType != 2) {
                            return leftType != 3 ? ((Double) a).compareTo((Double) b) : ((Long) a).compareTo((Long) b);
                        } else {
                            return ((String) a).compareTo((String) b);
                        }
                    } else {
                        return ((Boolean) a).compareTo((Boolean) b);
                    }
                } else {
                    return Intrinsics.compare(leftType, rightType);
                }
            default:
                // Keys are cast to String and compared with compareTo, so a null key throws
                // NullPointerException.
                return ((String) ((Map.Entry) a).getKey()).compareTo((String) ((Map.Entry) b).getKey());
        }
    }
}
