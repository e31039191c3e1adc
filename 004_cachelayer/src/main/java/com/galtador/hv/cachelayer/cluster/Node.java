/*
 * Serializable value identifying a cluster member by id and ip, as stored in the shared cache's
 * node set. Equality and hashing use only id and ip, so extra data never affects set membership.
 * Factory methods build a Node from an Ehcache ClusterNode or, for standalone mode, with id
 * "local" and the host address.
 */
package com.galtador.hv.cachelayer.cluster;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import net.sf.ehcache.cluster.ClusterNode;

public class Node  implements Serializable {

	private static final long serialVersionUID = -157339909022722206L;

    private final String id_;

    private final String ip_;

    /**
     * Filled by copying the constructor argument, but getExtraData returns this live map, so
     * callers can change it after construction.
     */
    private final Map<String, Serializable> extra_ = new HashMap<String, Serializable>();

    public Node(String id, String ip) {
        this(id, ip, null);
    }

    public Node(String id, String ip, Map<String, Serializable> extra) {
        this.id_ = id;
        this.ip_ = ip;
        if (extra != null) {
            this.extra_.putAll(extra);
        }
    }

    public String getId() {
        return this.id_;
    }

    public String getIp() {
        return this.ip_;
    }

    public Map<String, Serializable> getExtraData() {
        return this.extra_;
    }

    @Override
	public int hashCode() {
		// Standard 31-based combination. Example: with id and ip both null the result is 31 * (31
		// * 1 + 0) + 0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + (id_ == null ? 0 : id_.hashCode());
		result = prime * result + (ip_ == null ? 0 : ip_.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact classes, so an instance of a subclass is never equal to a plain Node.
		if (getClass() != obj.getClass()) {
			return false;
		}
		Node other = (Node) obj;
		if (id_ == null) {
			if (other.id_ != null) {
				return false;
			}
		} else if (!id_.equals(other.id_)) {
			return false;
		}
		if (ip_ == null) {
			if (other.ip_ != null) {
				return false;
			}
		} else if (!ip_.equals(other.ip_)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Node [id_=").append(id_).append(", ip_=").append(ip_).append("]");
		return builder.toString();
	}

	public static final Node create(ClusterNode node, Map<String, Serializable> extra) {
        return new Node(node.getId(), node.getIp(), extra);
    }

    public static final Node create(ClusterNode node) {
        return create(node, null);
    }

    /**
     * Uses a placeholder ip when the local host cannot be resolved, so creating a standalone node
     * never fails on that lookup.
     */
    public static final Node createStandaloneNode() {
        String ip;
        try {
            ip = InetAddress.getLocalHost().getHostAddress();
        } catch (final UnknownHostException e) {
            ip = "[Can't determine IP]";
        }
        return new Node("local", ip);
    }
}
