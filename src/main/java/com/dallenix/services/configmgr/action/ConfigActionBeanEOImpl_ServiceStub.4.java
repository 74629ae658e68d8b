package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetTreeNode;

import java.io.Externalizable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Clustered service stub for ConfigAction: each call is load-balanced to a server
 * and retried through fail-over while the server side reports a remote error.
 */

public class ConfigActionBeanEOImpl_ServiceStub extends BasicServiceStub implements EJBObject, ConfigAction, Remote, Externalizable
{
  /**
   * Target of every call. It is cast to ConfigAction and invoked directly. Each method tests it
   * for null only after _wl_autoLoadBalance has run, and a null there ends the call with
   * ConnectException before any attempt is made.
   */
  private Object aC;
  /**
   * Each public method passes one of these fields to both _wl_autoLoadBalance and
   * _wl_autoFailOver, and no two methods share a field. A new method therefore needs its own
   * field, used in both places.
   */
  private static Method aV;
  private static Method an;
  private static Method else_;
  private static Method e;
  private static Method H;
  private static Method a3;
  private static Method A;
  private static Method a5;
  private static Method m;
  private static Method ba;
  private static Method i;
  private static Method Q;
  private static Method j;
  private static Method a8;
  private static Method ae;
  private static Method a1;
  private static Method b;
  private static Method am;
  private static Method ad;
  private static Method I;
  private static Method S;
  private static Method do_;
  
  /**
   * Looks up an image key by name within a lab. This method shows the flow every method here
   * follows: balance, check the target, call, fail over on a WebLogic remote error, and wrap
   * whatever escapes.
   */
  public ImagePK findImagePKByName( LabPK                  lpk
                                  , String                 imageName
                                  )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      // Arguments go in parameter order. The same array is handed to load balancing and to every
      // fail-over, so a retry sees exactly the values of the first attempt.
      Object _wl_args[] = new Object[]  { lpk 
                                        , imageName
                                        };
      // Runs before the null check on aC, so the target that is tested and then called is whatever
      // this call leaves in place.
      _wl_autoLoadBalance(am, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      // _wl_i stays 0, so the condition is always true and the loop ends only by return or throw.
      // _wl_j counts failed attempts: it is 0 on the first fail-over, 1 on the second, and so on.
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          // A ServiceException from the call is never caught in this method and reaches the caller
          // unchanged.
          return ((ConfigAction)aC).findImagePKByName(    lpk 
                                                              , imageName
                                                              );
        }
        catch(RemoteException _wl_t)
        {
          // Only a RemoteException whose detail is a weblogic.rmi.RemoteException leads to
          // fail-over and another pass. Any other RemoteException, including one with a null
          // detail, goes to the caller without a retry.
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(am, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      // Never reached at run time, because the loop exits only by return or throw. The compiler
      // cannot see that, since the loop condition is not a constant, and a method that returns a
      // value must not fall off the end.
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      // Any weblogic.rmi.RemoteException thrown inside the try, whether by the stub helpers or by
      // the call, reaches the caller as a java.rmi.RemoteException with an empty message and the
      // original as its detail.
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Single-argument lookup of a machine by key string, with the same retry flow as
   * findImagePKByName.
   */
  public MachineData findMachineByKeystring( String keyString
                                           )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { keyString
                                        };
      _wl_autoLoadBalance(ad, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).findMachineByKeystring(  keyString
                                                                  );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(ad, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Single-argument lookup of a machine by signature, with the same retry flow as
   * findImagePKByName.
   */
  public MachineData findMachineBySignature( String signature
                                           )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { signature
                                        };
      _wl_autoLoadBalance(I, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).findMachineBySignature(  signature
                                                                  );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(I, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Arguments here are name first, then lab, the reverse of findImagePKByName. _wl_args must keep
   * that order.
   */
  public SubnetData findSubnetByName( String subnetName
                                    , LabPK  lpk
                                    )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { subnetName
                                        , lpk
                                        };
      _wl_autoLoadBalance(S, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).findSubnetByName(  subnetName
                                                            , lpk
                                                            );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(S, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * The only void method in this stub, so it must leave the retry loop with an explicit return
   * after the call.
   */
  public void finishSaveImage( ActivityContext ac
                             , MachinePK       machinePK
                             , ImageData       saveImageData
                             )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { ac 
                                        , machinePK
                                        , saveImageData
                                        };
      _wl_autoLoadBalance(do_, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          ((ConfigAction)aC).finishSaveImage(  ac 
                                                   , machinePK
                                                   , saveImageData
                                                   );
          // Without this return the always-true loop would make the call again after it had
          // already succeeded.
          return;
        }
        catch(RemoteException _wl_t)
        {
          // After fail-over the loop repeats finishSaveImage with the same three arguments.
          // Nothing here checks whether the earlier attempt took effect on the server.
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(do_, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Per-account query keyed by AccountPK. It balances and fails over like the lookups above.
   */
  public ImageData[] getAccountsImagesData( AccountPK apk
                                          )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(an, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsImagesData(   apk
                                                                     );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(an, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Per-account query keyed by AccountPK, returning an array. The retry flow matches the other
   * per-account methods.
   */
  public LabUserData[] getAccountsLabUsersData( AccountPK apk
                                              )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(a3, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsLabUsersData( apk
                                                                   );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(a3, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Per-account query. The parameter is named pk rather than apk, but it is passed in the same
   * single slot of _wl_args.
   */
  public LabData[] getAccountsLabsData( AccountPK pk
                                      )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { pk
                                        };
      _wl_autoLoadBalance(e, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsLabsData( pk
                                                               );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(e, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Per-account query for NIC data, with the same retry flow as the other per-account methods.
   */
  public MachineNICData[] getAccountsMachineNICsData( AccountPK apk
                                                    )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(Q, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsMachineNICsData(  apk
                                                                     );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(Q, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Per-account query for machine data, with the same retry flow as the other per-account methods.
   */
  public MachineData[] getAccountsMachinesData( AccountPK apk
                                              )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk 
                                        };
      _wl_autoLoadBalance(a5, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsMachinesData(  apk
                                                                   );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(a5, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Per-account query for machine status, with the same retry flow as the other per-account
   * methods.
   */
  public MachineStatus[] getAccountsMachinesStatus( AccountPK apk
                                                  )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(ae, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsMachinesStatus( apk
                                                                    );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(ae, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Per-account query for subnet trees, with the same retry flow as the other per-account methods.
   */
  public SubnetTreeNode[] getAccountsSubnetTrees( AccountPK apk
                                                )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(b, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsSubnetTrees(  apk
                                                                 );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(b, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * Per-account query for subnet data, with the same retry flow as the other per-account methods.
   */
  public SubnetData[] getAccountsSubnetsData( AccountPK apk
                                            )
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { apk
                                        };
      _wl_autoLoadBalance(a1, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAccountsSubnetsData( apk
                                                                  );
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(a1, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * No-argument query. _wl_args is an empty array, but it is still built and passed so that load
   * balancing and fail-over receive the same form of call as the methods with arguments.
   */
  public MachineData[] getAllActiveMachinesData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      // Empty because the method takes no parameters. A retry therefore has no values to carry
      // over.
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(m, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllActiveMachinesData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(m, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public MachineNICData[] getAllGatewayMachineNICsData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(j, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllGatewayMachineNICsData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(j, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public IPAddrRange[] getAllIPAddrRanges()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(aV, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllIPAddrRanges();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(aV, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public ImageData[] getAllImagesData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(else_, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllImagesData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(else_, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public MachineData[] getAllInterimMachinesData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(ba, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllInterimMachinesData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(ba, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public LabUserData[] getAllLabUsersData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(A, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllLabUsersData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(A, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public LabData[] getAllLabsData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(H, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllLabsData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(H, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
  /**
   * No-argument query with an empty _wl_args, retried through fail-over like the others.
   */
  public MachineNICData[] getAllMachineNICsData()
       throws  ServiceException
       , RemoteException
       
  {
    try
    {
      Object _wl_args[] = new Object[]  { 
                                        };
      _wl_autoLoadBalance(a8, _wl_args);
      if(aC == null)
        throw new ConnectException("No server can be reached");
      for(int _wl_i = 0, _wl_j = 0; _wl_j == _wl_j + _wl_i; _wl_j++)
      {
        try
        {       
          return ((ConfigAction)aC).getAllMachineNICsData();
        }
        catch(RemoteException _wl_t)
        {
          if(_wl_t.detail instanceof weblogic.rmi.RemoteException)
            _wl_autoFailOver(a8, _wl_args, (weblogic.rmi.RemoteException) _wl_t.detail, _wl_j);
          else
            throw _wl_t;
        }
      }
      throw new Error("Inconceivable!");
      
    }
    catch(weblogic.rmi.RemoteException _wl_e)
    {
      throw new RemoteException("", _wl_e);
    }
  }
  
}
