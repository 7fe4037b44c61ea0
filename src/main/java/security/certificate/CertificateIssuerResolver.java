/*
 * Indexes a fixed set of CA certificates by subject name so that, given a certificate, the CA that
 * issued it can be found. The constructor groups the CAs into sets keyed by subject. A lookup
 * takes the set for the certificate's issuer name and returns the first member whose public key
 * verifies the certificate's signature, or null. Equality and hash code follow the grouped map.
 */
package security.certificate;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateIssuerResolver implements TrustRootIndex {
    public final Map<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public CertificateIssuerResolver(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // Insertion order is kept for the subjects and within each set, so lookups try CAs in the
        // order they were passed.
        Map issuersBySubject = new LinkedHashMap();
        int length = caCerts.length;
        int i = 0;
        while (i < length) {
            X509Certificate caCert = caCerts[i];
            i++;
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object issuers = issuersBySubject.get(subjectX500Principal);
            if (issuers == null) {
                issuers = new LinkedHashSet();
                issuersBySubject.put(subjectX500Principal, issuers);
            }
            ((Set) issuers).add(caCert);
        }
        this.issuersByPrincipal = issuersBySubject;
    }

    @Override // okhttp3.internal.tls.TrustRootIndex
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Object candidate;
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set candidates = this.issuersByPrincipal.get(issuerX500Principal);
        if (candidates == null) {
            // No CA has this issuer name, which includes the case where no CAs were given at all.
            return null;
        }
        Iterator it = candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            // The first candidate whose public key verifies the signature is the issuer
            try {
                // verify throws when the key does not match the signature, and any exception moves
                // on to the next candidate; running out of candidates leaves candidate null.
                cert.verify(((X509Certificate) candidate).getPublicKey());
                break;
            } catch (Exception ignored) {
            }
        }
        return (X509Certificate) candidate;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof CertificateIssuerResolver) && Intrinsics.areEqual(((CertificateIssuerResolver) other).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
