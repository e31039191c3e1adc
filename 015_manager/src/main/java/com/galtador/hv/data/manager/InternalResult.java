/*
 * Immutable pair of a return code and a merged element. createResult derives the code from three
 * flags, with the error flag taking precedence over both modification flags.
 */
package com.galtador.hv.data.manager;

final class InternalResult<E>
{
    private final ReturnCode returnCode_;
    private final E mergedElement_;
  
    private InternalResult(ReturnCode returnCode, E mergedElement)
    {
        returnCode_ = returnCode;
        mergedElement_ = mergedElement;
    }
  
    ReturnCode getReturnCode()
    {
        return returnCode_;
    }
  
    E getMergedEntity()
    {
        return mergedElement_;
    }  
  
    protected static <T> InternalResult<T> createErrorResult()
    {
        return new InternalResult<T>(ReturnCode.ERROR, null);
    }
  
    /**
     * Example: not in error, modified true, not-modified true gives PARTIALLY_MODIFIED. Modified
     * false gives NOT_MODIFIED regardless of the last flag.
     */
    protected static <T> InternalResult<T> createResult(T mergedEntity,
        boolean inError,
        boolean atLeastOneAttributeModified,
        boolean atLeastOneAttributeNotModified)
    {
        InternalResult<T> toReturn;

        if(inError)
        {
            toReturn = createErrorResult();
        }
        else if(atLeastOneAttributeModified)
        {
            if(atLeastOneAttributeNotModified)
            {
                toReturn = new InternalResult<T>(ReturnCode.PARTIALLY_MODIFIED, mergedEntity);
            }
            else
            {
                toReturn = new InternalResult<T>(ReturnCode.FULLY_MODIFIED, mergedEntity);
            }
        }
        else
        {
            toReturn = new InternalResult<T>(ReturnCode.NOT_MODIFIED, mergedEntity);
        }

        return toReturn;
    }
}
