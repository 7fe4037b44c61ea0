/*
 * Works out which proxies a connection to an Address may use and tracks progress through them. The
 * constructor fixes the proxy list once. It uses the address's own proxy alone if one is set;
 * otherwise it asks the proxy selector for the URL. It falls back to a single direct entry when
 * the URI has no host or the selector returns null or nothing. nextProxyIndex walks that list, and
 * hasNext also stays true while postponed routes are queued. Socket addresses start empty.
 * Selection is a separate cursor over a fixed list of routes.
 */
package net.seldevo;

import kotlin.collections.EmptyList;

import okhttp3.internal.connection.RouteDatabase;

import kotlin.collections.CollectionsKt;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.Util;

@SuppressWarnings("Duplicates")
public final class RouteSelector {

    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;
    public List<? extends InetSocketAddress> inetSocketAddresses;
    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    /**
     * Starts empty. Any route added here keeps hasNext true even after every proxy has been used.
     */
    public final List<Route> postponedRoutes;

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");

        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        inetSocketAddresses = (List) EmptyList.INSTANCE;

        proxies = (List) EmptyList.INSTANCE;

        postponedRoutes = (List<Route>) new ArrayList();
        HttpUrl url = this.address.url;

        Proxy proxy = this.address.proxy;

        Intrinsics.checkNotNullParameter(url, "url");

        // An explicit proxy wins; otherwise ask the selector and fall back to a direct connection.
        List list;
        if (proxy != null) {
            list = CollectionsKt.listOf(proxy);
        } else {
            URI uri = url.uri();
            // A URI without a host cannot be given to the selector meaningfully, so a direct
            // connection is the only candidate.
            if (uri.getHost() == null) {
                list = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> selected = address.proxySelector.select(uri);
                // Because of this fallback the list always holds at least one entry, so
                // hasNextProxy is true right after construction.
                list = selected == null || selected.isEmpty()
                        ? Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY})
                        : Util.toImmutableList(selected);
            }
        }
        proxies = (List) list;
        nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        return hasNextProxy() || !postponedRoutes.isEmpty();
    }

    public final boolean hasNextProxy() {
        return nextProxyIndex < proxies.size();
    }

    public static final class Selection {

        public int nextRouteIndex;
        public final List<Route> routes;

        public Selection(List<Route> routes) {
            this.routes = routes;
        }

        public final boolean hasNext() {
            return nextRouteIndex < routes.size();
        }

        public final Route next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // The post-increment returns the current route and advances the cursor. After the last
            // route, hasNext turns false and the next call throws.
            return routes.get(nextRouteIndex++);
        }
    }
}
