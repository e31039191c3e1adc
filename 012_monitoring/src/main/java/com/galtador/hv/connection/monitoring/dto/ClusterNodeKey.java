package com.galtador.hv.connection.monitoring.dto;

import java.io.Serializable;

/**
 * DTO (Data Transfer Object) Class
 * Contains all information about a node key (clusterId,nodeId)
 *
 */
public class ClusterNodeKey implements Serializable {

	/**
	 * Member to store the clusterId
	 */
	private String clusterId_;
	
	/**
	 * Member to store the nodeId
	 */
	private String nodeId_;;

    /**
     * CTOR
     */
    public ClusterNodeKey() {
    }
    
    /**
     * CTOR
     * @param clusterId cluster identifier
     * @param nodeId node identifier
     */
    public ClusterNodeKey(String clusterId, String nodeId) {
        super();
        this.clusterId_ = clusterId;
        this.nodeId_ = nodeId;
    }

    /**
     * @return the clusterId_
     */
    public String getClusterId() {
        return clusterId_;
    }

    /**
     * @param clusterId
     *            the clusterId_ to set
     */
    public void setClusterId(String clusterId) {
        // The ids feed hashCode and equals. Changing one while the key sits in a hash map or set
        // makes the entry unreachable.
        this.clusterId_ = clusterId;
    }

    /**
     * @return the nodeId_
     */
    public String getNodeId() {
        return nodeId_;
    }

    /**
     * @param nodeId
     *            the nodeId_ to set
     */
    public void setNodeId(String nodeId) {
        this.nodeId_ = nodeId;
    }


    

    /**
     * A null id contributes 0, so a key with missing ids still hashes without error.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((clusterId_ == null) ? 0 : clusterId_.hashCode());
        result = prime * result + ((nodeId_ == null) ? 0 : nodeId_.hashCode());
        return result;
    }

    /**
     * Both ids must match, and null matches only null. For example, ("c1","n1") equals a new
     * ClusterNodeKey("c1","n1"), while ("c1",null) equals only another ("c1",null).
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ClusterNodeKey other = (ClusterNodeKey) obj;
        if (clusterId_ == null) {
            if (other.clusterId_ != null) {
                return false;
            }
        } else if (!clusterId_.equals(other.clusterId_)) {
            return false;
        }
        if (nodeId_ == null) {
            if (other.nodeId_ != null) {
                return false;
            }
        } else if (!nodeId_.equals(other.nodeId_)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ClusterNodeKey [clusterId_=" + clusterId_ + ", nodeId_=" + nodeId_ + "]";
    }


}
