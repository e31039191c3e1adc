/*
 * Manages the producer-side subscription records held in a shared map container. It stores each
 * record under the manager-side producer id and moves its send state between SENT_WAITING, SENT_OK
 * and SENT_FAILED. It also keeps a two-way correlation between that id (IN) and the id the
 * producer sent back (OUT), held in an OutPerIn map and an InPerOut map that are always added to
 * and removed from together, and it renews termination dates. Each public method that changes
 * state first takes the container-wide read lock, then the write lock for that one id. It releases
 * them in reverse order in a finally block, and the private NoLock helpers rely on the caller
 * already holding those locks. Records are changed by casting them to SubscriptionData and are
 * then put back into the map.
 */
package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.enums.TerminationDateMode;
import com.galtador.hv.subscriptionmanager.core.exception.CorrelationException;
import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.result.ResultRenewProducer;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubResponse;
import com.galtador.hv.subscriptionmanager.core.result.UnregisterResult;
import com.galtador.hv.subscriptionmanager.core.selector.ISubscriptionDataSelector;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * This class implements operation on Subscription for the PRODUCER<BR>
 */
public class SubscriptionProducerManager implements ISubscriptionProducerManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionProducerManager.class);

    /**
     * Single source of the maps, configuration and locks that every method uses; it is set once in
     * the constructor and is never null afterwards.
     */
    private final ISubscriptionMapContainer mapContainer_;

    /**
     * Fails fast on null arguments by throwing SubscriptionInitException; resourceMapManager is
     * only checked for null and is not stored.
     */
    public SubscriptionProducerManager(ISubscriptionMapContainer mapContainer, IResourceMapManager resourceMapManager) throws SubscriptionInitException {
        if (mapContainer == null) {
            throw new SubscriptionInitException("mapContainer is null");
        }
        if (resourceMapManager == null) {
            throw new SubscriptionInitException("resourceMapContainer is null");
        }
        mapContainer_ = mapContainer;
    }

    /** {@inheritDoc} */
    @Override
    public ISubscriptionData storeProducerSubscriptionDataIfAbsentAndGenerated(ISubscriptionData subscriptionDataProducer) {
        // The get-then-put below is not atomic by itself, so callers such as registerSubscription
        // wrap it in the read lock and the per-id write lock. A null argument throws here, before
        // the map is touched.
        String subscriptionIdProducer = subscriptionDataProducer.getSubscriptionId();
        ISubscriptionData oldSubscriptionDataProducer = getMapContainer().getSubscriptionDataPerSubscriptionProducerId().get(subscriptionIdProducer);
        // Returns the previous record, so null tells the caller the new record was stored; an
        // existing record is kept as it is, not replaced.
        if (oldSubscriptionDataProducer == null) {
            // NO previous mapping Key=>value for this Producer Subscription
            getMapContainer().getSubscriptionDataPerSubscriptionProducerId().put(subscriptionIdProducer, subscriptionDataProducer);

        } else {
            // Duplicate id: the new record is dropped and only an error is logged, so callers must
            // check the return value to notice.
            LOGGER.error("Subscription already exists for subscriptionIdProducer : " + subscriptionIdProducer + " = " + oldSubscriptionDataProducer);
        }
        return oldSubscriptionDataProducer;
    }

    /**
     * The producer received from the producer the id of his subscription.
     *
     * @param subscriptionIdProducerIN
     *            The Identifier of the subscription on the subscriptionManager side
     * @param subscriptionReceivedId
     *            The identifier of the subscription received from the producer after the response to the subscribe()
     *
     */
    @Override
    public ResultSubResponse receivedSubscriptionIdFromProducer(String subscriptionIdProducerIN, String subscriptionReceivedId) throws InvalidSubscriptionIdException {
        // Stays null only if the NoLock call throws; otherwise it carries the IN/OUT pair and the
        // failed-once flag.
        ResultSubResponse toReturn = null;

        // Lock execution to allow a safe modification of the SubscriptionInfo map
        // Get the READ Lock
        Lock lock = getReadLock();

        // Shared lock on the whole container first, then the exclusive lock for this id. Other ids
        // can be handled at the same time, but two calls on the same id run one after the other.
        // The same order is used in every method so that lock acquisition stays consistent.
        if (lock != null) {
            lock.lock();
        }

        Lock lockSubId = getWriteLockSubId(subscriptionIdProducerIN);

        if (lockSubId != null) {
            lockSubId.lock();
        }

        try {
            toReturn = receivedSubscriptionIdFromProducerNoLock(subscriptionIdProducerIN, subscriptionReceivedId);
        } finally {

            // Released in reverse order of acquisition, even when the NoLock call throws
            // InvalidSubscriptionIdException for an unknown id.
            if (lockSubId != null) {
                lockSubId.unlock();
            }
            if (lock != null) {
                lock.unlock();
            }
        }

        return toReturn;
    }

    /** {@inheritDoc} */
    @Override
    public void registerSubscription(ISubscriptionData subscriptionProducerData) {

        // The record's own id selects the per-id lock, so a null record throws here, before any
        // lock is taken.
        String subscriptionIdProducerIN = subscriptionProducerData.getSubscriptionId();

        // Lock execution to allow a safe modification of the SubscriptionInfo map
        // Get the READ Lock
        Lock lock = getReadLock();

        if (lock != null) {
            lock.lock();
        }

        Lock lockSubId = getWriteLockSubId(subscriptionIdProducerIN);

        if (lockSubId != null) {
            lockSubId.lock();
        }

        try {
            // The return value is ignored, so registering an id that is already present only logs
            // an error and leaves the old record in place.
            storeProducerSubscriptionDataIfAbsentAndGenerated(subscriptionProducerData);

            // The summary is printed while both locks are still held; its display flag is always
            // false here.
            if (getMapContainer().getSubscriptionConfiguration().isShowSummaryAfterSubscribeUnsubscribe()) {
                boolean displayResourceMap = false;
                getMapContainer().outputSummaryNoLock(displayResourceMap);
            }

        }

        finally {

            if (lockSubId != null) {
                lockSubId.unlock();
            }
            if (lock != null) {
                lock.unlock();
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean setSubscriptionAsSending(String subscriptionIdProducerIn) {
        LOGGER.info("setSubscriptionAsSending - subscriptionIdProducerIn=[{}]", subscriptionIdProducerIn);
        // True only when this call moved the record into SENT_WAITING; the caller can use this to
        // decide whether to send now.
        boolean toReturn = false;

        // Lock execution to allow a safe modification of the SubscriptionInfo map
        // Get the READ Lock
        Lock lock = getReadLock();

        if (lock != null) {
            lock.lock();
        }

        Lock lockSubId = getWriteLockSubId(subscriptionIdProducerIn);

        if (lockSubId != null) {
            lockSubId.lock();
        }

        try {
            ISubscriptionData subscriptionProducerData = getMapContainer().getSubscriptionDataPerSubscriptionProducerId().get(subscriptionIdProducerIn);
            if (subscriptionProducerData != null) {
                SubscriptionToProducerState oldState = subscriptionProducerData.getSubscriptionToProducerState();
                // This timestamp is only used for the timeout check; the state-change time below
                // takes a fresh reading.
                XMLGregorianCalendar currentDate = DateUtils.getCurrentXMLGregorianCalendar();
                ISubscriptionConfiguration subscriptionConfiguration = mapContainer_.getSubscriptionConfiguration();

                // Allowed when the record is not already waiting, or when it has waited long
                // enough for a subscribe response, so a send that got stuck can be retried. For
                // example, SENT_OK or SENT_FAILED returns true; SENT_WAITING inside the response
                // window returns false and leaves the record unchanged.
                if ((!SubscriptionToProducerState.SENT_WAITING.equals(oldState)) || SubscriptionDateTools.waitedEnoughSubscribeResponse(subscriptionProducerData, subscriptionConfiguration, currentDate)) {
                    toReturn = true;
                    SubscriptionData subDataProducerCast = (SubscriptionData) subscriptionProducerData;
                    subDataProducerCast.setSubscriptionToProducerState(SubscriptionToProducerState.SENT_WAITING);
                    subDataProducerCast.setLastSendingProducerStateChange(DateUtils.getCurrentXMLGregorianCalendar());

                    getMapContainer().getSubscriptionDataPerSubscriptionProducerId().put(subscriptionIdProducerIn, subscriptionProducerData);
                }

            } else {
                // An unknown id returns false rather than throwing.
                LOGGER.warn("setSubscriptionAsSending - Subscription PRODUCER does not exist - subscriptionIdProducerIn=[{}]", subscriptionIdProducerIn);
            }

        } finally {

            if (lockSubId != null) {
                lockSubId.unlock();
            }
            if (lock != null) {
                lock.unlock();
            }
        }

        return toReturn;
    }

    /** {@inheritDoc} */
    @Override
    public void setSubscriptionAsFailed(String subscriptionIdProducerIn) throws InvalidSubscriptionIdException {
        LOGGER.info("setSubscriptionAsFailed - subscriptionIdProducerIn=[{}]", subscriptionIdProducerIn);

        // Lock execution to allow a safe modification of the SubscriptionInfo map
        // Get the READ Lock
        Lock lock = getReadLock();

        if (lock != null) {
            lock.lock();
        }

        Lock lockSubId = getWriteLockSubId(subscriptionIdProducerIn);

        if (lockSubId != null) {
            lockSubId.lock();
        }

        try {
            // The null check is inside the try, so both locks taken above are still released by
            // the finally when it throws.
            if (subscriptionIdProducerIn == null) {
                throw new InvalidSubscriptionIdException("Error while processing setSubscriptionAsFailed, subscriptionIdProducerIn is NULL");
            }

            ISubscriptionData subscriptionProducerData = getMapContainer().getSubscriptionDataPerSubscriptionProducerId().get(subscriptionIdProducerIn);
            if (subscriptionProducerData == null) {
                LOGGER.warn("The subscription producer [{}] does not exist any more, can't set it as FAILED", subscriptionIdProducerIn);
            } else {
                // Any IN/OUT correlation is dropped on every failure for a known id, even when the
                // state is already SENT_FAILED.
                subscriptionCorrelationIdRemove(subscriptionIdProducerIn);
                // A repeated failure leaves the state-change time as it was, so it keeps marking
                // the first failure.
                if (!SubscriptionToProducerState.SENT_FAILED.equals(subscriptionProducerData.getSubscriptionToProducerState())) {
                    SubscriptionData subDataProducerCast = (SubscriptionData) subscriptionProducerData;
                    subDataProducerCast.setSubscriptionToProducerState(SubscriptionToProducerState.SENT_FAILED);
                    subDataProducerCast.setLastSendingProducerStateChange(DateUtils.getCurrentXMLGregorianCalendar());
                    // Sticky flag that nothing in this code sets back to false; a later successful
                    // response copies it into ResultSubResponse.setFailedOnce.
                    subDataProducerCast.setProducerFailedOnce(true);
                    getMapContainer().getSubscriptionDataPerSubscriptionProducerId().put(subscriptionIdProducerIn, subscriptionProducerData);
                } else {
                    LOGGER.info("Subscription state is already SENT_FAILED for [{}], no need to force it to FAILED", subscriptionIdProducerIn);
                }
            }

        }

        finally {

            if (lockSubId != null) {
                lockSubId.unlock();
            }
            if (lock != null) {
                lock.unlock();
            }
        }

    }

    /** {@inheritDoc} */
    @Override
    public UnregisterResult unregisterSubscription(String subscriptionIdProducerIn) throws CorrelationException, InvalidSubscriptionIdException {
        // Get the READ Lock
        Lock lock = getReadLock();

        if (lock != null) {
            lock.lock();
        }

        Lock lockSubId = getWriteLockSubId(subscriptionIdProducerIn);

        if (lockSubId != null) {
            lockSubId.lock();
        }

        UnregisterResult toReturn = null;

        try {
            // Both null and unknown ids throw after the locks are taken, and the finally releases
            // them.
            if (subscriptionIdProducerIn == null) {
                throw new InvalidSubscriptionIdException("Error while processing unregisterSubscription, subscriptionIdProducerIn is NULL");
            }

            // Get the subscriptionProducerData
            ISubscriptionData subscriptionProducerData = getMapContainer().getSubscriptionDataPerSubscriptionProducerId().get(subscriptionIdProducerIn);
            // An unknown id throws instead of returning null, so a second unregister of the same
            // id fails.
            if (subscriptionProducerData == null) {
                throw new InvalidSubscriptionIdException("Error while processing unregisterSubscription, Cannot find subscriptionProducerData for subscriptionIdProducerIn : " + subscriptionIdProducerIn);
            }

            // Remove the key-value for subscription PRODUCER
            getMapContainer().getSubscriptionDataPerSubscriptionProducerId().remove(subscriptionIdProducerIn);

            // Remove the Correlation IN=>OUT for Producer SubscriptionData
            String subscriptionIdOUT = subscriptionCorrelationIdRemove(subscriptionIdProducerIn);

            // Gives back the OUT id, which is null when the producer never answered, together with
            // the removed record so the caller can still act on the producer side.
            toReturn = new UnregisterResult();
            toReturn.setSubscriptionIdProducerOut(subscriptionIdOUT);
            toReturn.setSubscriptionProducerData(subscriptionProducerData);

            if (getMapContainer().getSubscriptionConfiguration().isShowSummaryAfterSubscribeUnsubscribe()) {
                boolean displayResourceMap = false;
                getMapContainer().outputSummaryNoLock(displayResourceMap);
            }
        } finally {
            if (lockSubId != null) {
                lockSubId.unlock();
            }
            if (lock != null) {
                lock.unlock();
            }
        }

        return toReturn;
    }

    /** {@inheritDoc} */
    @Override
    public String subscriptionCorrelationIdRemove(String subscriptionIdIN) {
        // Null-safe entry point: a null IN id returns null and leaves both correlation maps
        // untouched.
        String subscriptionIdOUT = (subscriptionIdIN == null) ? null : subscriptionCorrelationIdRemove2(subscriptionIdIN);
        return subscriptionIdOUT;
    }

    private String subscriptionCorrelationIdRemove2(String subscriptionIdIN) {
        // The OUT id is looked up first because it is the key of the reverse entry; both
        // directions are then removed. Returns null when no correlation existed.
        String subscriptionIdOUT = getMapContainer().getSubscriptionIdCorrelationOutPerIn().get(subscriptionIdIN);
        if (subscriptionIdOUT != null) {
            getMapContainer().getSubscriptionIdCorrelationInPerOut().remove(subscriptionIdOUT);
        }
        if (subscriptionIdIN != null) {
            getMapContainer().getSubscriptionIdCorrelationOutPerIn().remove(subscriptionIdIN);
        }

        LOGGER.info("Remove Correlation - subscriptionIdIN=[{}] - subscriptionIdOUT=[{}]", new Object[] { subscriptionIdIN, subscriptionIdOUT });

        return subscriptionIdOUT;
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, ISubscriptionData> getCurrentSubscriptionDataProducerWithSelector(ISubscriptionDataSelector selector) {

        // Only the container-wide read lock is taken, not the per-id locks, so records may change
        // while the selector examines them.
        Map<String, ISubscriptionData> toReturn = new HashMap<String, ISubscriptionData>();

        // Get the READ Lock
        Lock lock = getReadLock();

        if (lock != null) {
            lock.lock();
        }
        try {
            // The NoLock helper builds its whole map before putAll, so if it throws, the catch
            // below returns an empty map and only logs the error.
            toReturn.putAll(getCurrentSubscriptionProducerDataWithSelectorNoLock(selector));

        }

        catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            return toReturn;
        } finally {
            if (lock != null) {
                lock.unlock();
            }
        }

        return toReturn;

    }

    /**
     * The loop does not run when the map is empty. With a non-empty map, a null selector throws on
     * its first record, which the public caller turns into an empty result.
     */
    private Map<String, ISubscriptionData> getCurrentSubscriptionProducerDataWithSelectorNoLock(ISubscriptionDataSelector selector) {

        // Keep the subscription PRODUCER data accepted by the selector
        Map<String, ISubscriptionData> toReturn = new HashMap<String, ISubscriptionData>();
        Collection<ISubscriptionData> listSubscriptionData = getMapContainer().getSubscriptionDataPerSubscriptionProducerId().values();
        for (ISubscriptionData subscriptionData : listSubscriptionData) {

            if (selector.includeSubscriptionData(subscriptionData)) {
                // The result is keyed by the id stored inside each record rather than by the map
                // key.
                toReturn.put(subscriptionData.getSubscriptionId(), subscriptionData);
            }
        }

        return toReturn;

    }

    private ResultSubResponse receivedSubscriptionIdFromProducerNoLock(String subscriptionIdProducerIN, String subscriptionProducerReceivedId) throws InvalidSubscriptionIdException {
        ResultSubResponse toReturn = null;

        // Unknown ids fall through to the else branch and throw, which the public wrapper passes
        // on after releasing the locks.
        ISubscriptionData subscriptionDataProducer = getMapContainer().getSubscriptionDataPerSubscriptionProducerId().get(subscriptionIdProducerIN);
        if (subscriptionDataProducer != null) {

            // Determine if there is already a correlation mapping in
            // place
            // => Removed it to unlock the reverse search
            subscriptionCorrelationIdRemove(subscriptionIdProducerIN);

            // Add the new correlation IN=>OUT
            String subscriptionIdProducerOUT = subscriptionProducerReceivedId;
            try {
                // A failed add is only logged, and the record still becomes SENT_OK. For example,
                // IN "a" previously mapped to "x" and the producer now returns "y": a->x and x->a
                // are removed, then a->y and y->a are added. If "y" already belongs to IN "b", the
                // add throws, and "a" ends up SENT_OK with no correlation.
                subscriptionCorrelationIdAdd(subscriptionIdProducerIN, subscriptionIdProducerOUT);
            } catch (CorrelationException e) {
                LOGGER.error(e.getMessage(), e);
            }

            SubscriptionData subDataProducerCast = (SubscriptionData) subscriptionDataProducer;
            subDataProducerCast.setSubscriptionToProducerState(SubscriptionToProducerState.SENT_OK);
            subDataProducerCast.setLastSendingProducerStateChange(DateUtils.getCurrentXMLGregorianCalendar());
            toReturn = new ResultSubResponse();
            toReturn.setSubscriptionIdProducerIn(subscriptionIdProducerIN);
            toReturn.setSubscriptionIdProducerOut(subscriptionIdProducerOUT);
            // Lets the caller tell a first success apart from a recovery after SENT_FAILED.
            toReturn.setFailedOnce(subscriptionDataProducer.isProducerFailedOnce());
            getMapContainer().getSubscriptionDataPerSubscriptionProducerId().put(subscriptionIdProducerIN, subscriptionDataProducer);

        } else {
            throw new InvalidSubscriptionIdException(new StringBuilder().append("receivedSubscriptionIdFromProducerNoLock - subscriptionIdProducerIN=").append(subscriptionIdProducerIN)
                                                                        .append(" - subscriptionProducerReceivedId=")
                                                                        .append(subscriptionProducerReceivedId)
                                                                        .append(" - ")
                                                                        .append("Cannot find subscriptionData")
                                                                        .toString());
        }
        return toReturn;
    }

    private void subscriptionCorrelationIdAdd(String subscriptionIdProducerIN, String subscriptionIdProducerOUT) throws CorrelationException {
        // A null id on either side is refused, so neither correlation map ever holds a null key or
        // value from this path.
        if ((subscriptionIdProducerIN == null) || (subscriptionIdProducerOUT == null)) {

            String errMsg = String.format("subscriptionCorrelationIdAdd - subscriptionIdIN/subscriptionOUT is NULL");
            throw new CorrelationException(errMsg);
        }

        // Both directions are checked before anything is written, which keeps the mapping
        // one-to-one. A rejected pair leaves both maps unchanged.
        if (getMapContainer().getSubscriptionIdCorrelationInPerOut().containsKey(subscriptionIdProducerOUT)) {
            String errMsg = String.format(
                                          "subscriptionCorrelationIdAdd -  subscriptionIdProducerIN=%s,subscriptionIdProducerOUT=%s : subscriptionIdProducerOUT key ALREADY registered",
                                          subscriptionIdProducerIN,
                                          subscriptionIdProducerOUT);
            throw new CorrelationException(errMsg);
        }
        if (getMapContainer().getSubscriptionIdCorrelationOutPerIn().containsKey(subscriptionIdProducerIN)) {
            String errMsg = String.format(
                                          "subscriptionCorrelationIdAdd - subscriptionIdProducerIN=%s,subscriptionIdProducerOUT=%s : subscriptionIdProducerIN key ALREADY registered",
                                          subscriptionIdProducerIN,
                                          subscriptionIdProducerOUT);
            throw new CorrelationException(errMsg);
        }
        // Written reverse-first then forward; subscriptionCorrelationIdRemove2 removes the same
        // pair of entries.
        getMapContainer().getSubscriptionIdCorrelationInPerOut().put(subscriptionIdProducerOUT, subscriptionIdProducerIN);
        getMapContainer().getSubscriptionIdCorrelationOutPerIn().put(subscriptionIdProducerIN, subscriptionIdProducerOUT);

        LOGGER.info("Add Correlation - subscriptionIdProducerIn=[{}], subscriptionIdProducerOut=[{}]", subscriptionIdProducerIN, subscriptionIdProducerOUT);
    }

    private ISubscriptionMapContainer getMapContainer() {
        return mapContainer_;
    }

    private Lock getReadLock() {
        // The container-wide lock shared by all subscriptions; only its read side is taken here.
        return mapContainer_.getSubscriptionLock().readLock();
    }

    private Lock getWriteLockSubId(String subscriptionId) {
        // A separate read/write lock for each subscription id, provided by the container; this
        // class only takes its write side.
        return mapContainer_.getSubIdReadWriteLock(subscriptionId).writeLock();
    }

    /**
     * Renew TerminationTime for a SubscriptionData PRODUCER<BR>
     * This will protect itself from executing concurrently with others ISubscriptionManager calls<BR>
     * If a problem is detected during renew, it is logged as ERROR
     *
     * @param subscriptionIdProducerIn
     *            subscriptionIdProducer as IN to identify the SubscriptionData
     * @param terminationDateMode
     *            The date the new termination date is computed from<br>
     * @return The new TerminationDate<br>
     *         REMARKS : It will get NULL if nothing has been renewed
     */
    @Override
    public ResultRenewProducer renewSentForSubscriptionProducer(String subscriptionIdProducerIn, TerminationDateMode terminationDateMode) {
        // Get the READ Lock
        Lock lock = getReadLock();

        // Any exception from the renewal, such as a record without a termination date, is logged
        // and turns into a null result. That is the same null returned for an unknown id.
        if (lock != null) {
            lock.lock();
        }
        Lock lockSubId = getWriteLockSubId(subscriptionIdProducerIn);
        if (lockSubId != null) {
            lockSubId.lock();
        }
        ResultRenewProducer toReturn = null;
        try {
            toReturn = renewSentForSubscriptionProducerNoLock(subscriptionIdProducerIn, terminationDateMode);

        }

        catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
            return toReturn;
        } finally {

            if (lockSubId != null) {
                lockSubId.unlock();
            }
            if (lock != null) {
                lock.unlock();
            }
        }
        return toReturn;

    }

    // This method is used to compute the new termination date when using @link{TerminationDateMode.FROM_OLD_TERMINATION_DATE}.
    private static XMLGregorianCalendar computeTerminationDate(XMLGregorianCalendar currentDate, XMLGregorianCalendar oldTerminationDate, ISubscriptionConfiguration subscriptionConfiguration) {
        // This is the time when the next timer will be executed
        XMLGregorianCalendar nextTimerProducerTriggerDate = SubscriptionDateTools.getDefaultTerminationTimeFromRequestTime(currentDate,
                                                                                                                           subscriptionConfiguration.getIntervalCheckSubscriptionProducerToRenew());

        // The loop works on a clone so that it never modifies the calendar object held by the
        // record.
        XMLGregorianCalendar newTerminationDate = (XMLGregorianCalendar) oldTerminationDate.clone();

        // The default duration is added at least once, then again until the date is no longer
        // before the next renew-check trigger (now plus the check interval). The loop relies on a
        // positive duration to move forward. For example, with old 10:00, duration 30 min,
        // interval 60 min and now 10:20, the trigger is 11:20 and the steps are 10:30, 11:00,
        // 11:30, giving 11:30.
        do {
            newTerminationDate = SubscriptionDateTools.getDefaultTerminationTimeFromRequestTime(newTerminationDate, subscriptionConfiguration.getSubscriptionProducerDefaultDuration());
        } while (SubscriptionDateTools.isCalendarBefore(newTerminationDate, nextTimerProducerTriggerDate));
        // The termination date has to be LATER THAN OR EQUALLY TO the next execution of the timer
        return newTerminationDate;
    }

    // This method needs a lock to be used
    private ResultRenewProducer renewSentForSubscriptionProducerNoLock(String subscriptionIdProducerIn, TerminationDateMode terminationDateMode) {
        // The caller must hold the read lock and this id's write lock; the record is read, changed
        // and put back without further locking.
        IMapFacade<String, ISubscriptionData> mapSubscriptionProducer = getMapContainer().getSubscriptionDataPerSubscriptionProducerId();
        ISubscriptionData subscriptionDataProducer = mapSubscriptionProducer.get(subscriptionIdProducerIn);
        ResultRenewProducer toReturn = null;
        if (subscriptionDataProducer != null) {

            ISubscriptionConfiguration subscriptionConfiguration = getMapContainer().getSubscriptionConfiguration();

            XMLGregorianCalendar currentDate = DateUtils.getCurrentXMLGregorianCalendar();
            // Used only in FROM_OLD_TERMINATION_DATE mode; if it is null there, the clone in
            // computeTerminationDate throws, and the public wrapper turns that into a null result.
            XMLGregorianCalendar oldTerminationDate = subscriptionDataProducer.getSubscriptionTerminationTime();
            XMLGregorianCalendar newTerminationDate = null;
            // Enum constants are compared with equals on the constant, so a null mode safely
            // reaches the else branch. There it is handled like FROM_CURRENT_DATE, with an error
            // logged.
            if (TerminationDateMode.FROM_OLD_TERMINATION_DATE.equals(terminationDateMode)) {
                newTerminationDate = computeTerminationDate(currentDate, oldTerminationDate, subscriptionConfiguration);
            } else if (TerminationDateMode.FROM_CURRENT_DATE.equals(terminationDateMode)) {
                newTerminationDate = SubscriptionDateTools.getDefaultTerminationTimeFromRequestTime(currentDate,
                                                                                                    subscriptionConfiguration.getSubscriptionProducerDefaultDuration());
            } else {
                LOGGER.error("renewSentForSubscriptionProducerNoLock - Unknown TerminationDateMode=" + terminationDateMode);
                newTerminationDate = SubscriptionDateTools.getDefaultTerminationTimeFromRequestTime(currentDate,
                                                                                                    subscriptionConfiguration.getSubscriptionProducerDefaultDuration());
            }

            // The result carries only the new termination date. The record's last renew time gets
            // the same currentDate that was used for the computation.
            toReturn = new ResultRenewProducer(newTerminationDate);
            ((SubscriptionData) subscriptionDataProducer).setSubscriptionLastRenewTime(currentDate);
            ((SubscriptionData) subscriptionDataProducer).setSubscriptionTerminationTime(newTerminationDate);

            mapSubscriptionProducer.put(subscriptionIdProducerIn, subscriptionDataProducer);
            LOGGER.debug("renewSentForSubscriptionProducerNoLock - subscriptionIdProducerIn=[{}] - oldTerminationDate=[{}] - newTerminationDate=[{}]",
                         new Object[] { subscriptionIdProducerIn, oldTerminationDate, newTerminationDate });

        } else {
            // Unknown id: nothing is changed and null is returned, which the caller must treat as
            // "not renewed".
            LOGGER.error("renewSentForSubscriptionProducerNoLock - cannot find SubscriptionDataProducer for subscriptionIdProducerIn=" + subscriptionIdProducerIn);
        }
        return toReturn;
    }

}
