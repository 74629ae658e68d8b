-- Database schema for the lab server: the tables of the 29 CMP entity beans
-- (*PSWebLogic_CMP_RDBMS) plus labs, events and sysinfo, which are reached
-- through plain JDBC. Written for embedded H2 1.4.200 in its default mode.
--
-- Column names and order follow the SQL in the code: the insert column list of
-- each CMP class, and the positional inserts into events (21 values) and
-- sysinfo (4 values). Types follow the JDBC calls: setString -> VARCHAR,
-- setInt -> INTEGER, setLong -> BIGINT, setBoolean -> BOOLEAN,
-- setShort -> SMALLINT. String columns may hold NULL; no foreign keys.
--
-- The seed rows at the end are the ones the program needs and cannot make
-- itself. Nothing here holds a licence, a key or a counter.

CREATE TABLE accounts (
    accountname VARCHAR NOT NULL,
    status INTEGER,
    plan INTEGER,
    nextplan INTEGER,
    sharedstoragesize BIGINT,
    creationtime BIGINT,
    maxresourceid BIGINT,
    version INTEGER,
    PRIMARY KEY (accountname)
);

CREATE TABLE allocstorages (
    id BIGINT NOT NULL,
    type INTEGER,
    storagekey VARCHAR,
    systemlocation VARCHAR,
    resourcedesc VARCHAR,
    storageuser VARCHAR,
    storagepasswd VARCHAR,
    passwdencrypttype INTEGER,
    storageopts VARCHAR,
    allocedsize BIGINT,
    referencecount INTEGER,
    referencesize BIGINT,
    flags BIGINT,
    version BIGINT,
    ownaccountname VARCHAR,
    ownlabname VARCHAR,
    freestorskey VARCHAR,
    freestorsitemkey VARCHAR,
    PRIMARY KEY (id)
);

CREATE TABLE baseoses (
    name VARCHAR NOT NULL,
    description VARCHAR,
    nicbasename VARCHAR,
    savescript VARCHAR,
    modstrgscript VARCHAR,
    strgexptype VARCHAR,
    modosscript VARCHAR,
    restartvncscript VARCHAR,
    isstm BOOLEAN,
    constraints VARCHAR,
    constrscore BIGINT,
    flags BIGINT,
    osfamily VARCHAR,
    osvendor VARCHAR,
    osmajorver INTEGER,
    osminorver INTEGER,
    osvertype VARCHAR,
    osversubtype VARCHAR,
    krnmajorver INTEGER,
    krnminorver INTEGER,
    krnmicrover VARCHAR,
    version INTEGER,
    PRIMARY KEY (name)
);

CREATE TABLE bootcodekeys (
    daemonsignature VARCHAR NOT NULL,
    bootcodeid BIGINT NOT NULL,
    bcodekey VARCHAR,
    version INTEGER,
    PRIMARY KEY (daemonsignature, bootcodeid)
);

CREATE TABLE codedescs (
    codeid BIGINT NOT NULL,
    name VARCHAR,
    description VARCHAR,
    category VARCHAR,
    cdversion VARCHAR,
    packageid BIGINT,
    type INTEGER,
    hwtype INTEGER,
    arch VARCHAR,
    machconstr VARCHAR,
    constraints VARCHAR,
    arguments VARCHAR,
    flags BIGINT,
    info1 VARCHAR,
    info2 VARCHAR,
    info3 VARCHAR,
    info4 VARCHAR,
    ownaccountname VARCHAR,
    ownlabname VARCHAR,
    returnvalues VARCHAR,
    version INTEGER,
    PRIMARY KEY (codeid)
);

CREATE TABLE constraintdescs (
    name VARCHAR NOT NULL,
    constraintval VARCHAR,
    flags BIGINT,
    version INTEGER,
    PRIMARY KEY (name)
);

CREATE TABLE defoses (
    name VARCHAR NOT NULL,
    description VARCHAR,
    arch VARCHAR,
    hwinfo VARCHAR,
    hwtypemaskcount INTEGER,
    hwtypemask1 BIGINT,
    hwtypemask2 BIGINT,
    info1 VARCHAR,
    info2 VARCHAR,
    flags BIGINT,
    version INTEGER,
    PRIMARY KEY (name)
);

CREATE TABLE driverdescs (
    id BIGINT NOT NULL,
    instanceid INTEGER,
    classname VARCHAR,
    nodeid INTEGER,
    arguments VARCHAR,
    status INTEGER,
    statusinfo VARCHAR,
    statustime BIGINT,
    flags BIGINT,
    startorder INTEGER,
    version INTEGER,
    PRIMARY KEY (id)
);

-- Column order is the bind order of the positional insert in AccountActionBean.
-- The code never names the first and the 13th column.
CREATE TABLE events (
    id BIGINT NOT NULL,
    starttime BIGINT,
    accountname VARCHAR,
    labname VARCHAR,
    login VARCHAR,
    serialnumber VARCHAR,
    resourceid BIGINT,
    type INTEGER,
    kind INTEGER,
    message INTEGER,
    attributes VARCHAR,
    endtime BIGINT,
    ordering BIGINT,
    useraccountname VARCHAR,
    activityid BIGINT,
    messageparam1 VARCHAR,
    messageparam2 VARCHAR,
    messageparam3 VARCHAR,
    messageparam4 VARCHAR,
    messageparam5 VARCHAR,
    flags BIGINT,
    PRIMARY KEY (id)
);

CREATE TABLE imagedescs (
    namespace VARCHAR NOT NULL,
    namekey VARCHAR NOT NULL,
    requiredhardware VARCHAR,
    referencecount INTEGER,
    version INTEGER,
    PRIMARY KEY (namespace, namekey)
);

CREATE TABLE imagekeys (
    saveimagekey VARCHAR NOT NULL,
    namespace VARCHAR,
    namekey VARCHAR,
    packageid BIGINT,
    flags BIGINT,
    version INTEGER,
    PRIMARY KEY (saveimagekey)
);

CREATE TABLE imagepools (
    poolkey VARCHAR NOT NULL,
    maxsize BIGINT,
    usesize BIGINT,
    needsupdate BOOLEAN,
    pendingsaves INTEGER,
    version BIGINT,
    PRIMARY KEY (poolkey)
);

CREATE TABLE images (
    accountname VARCHAR NOT NULL,
    labname VARCHAR NOT NULL,
    id BIGINT NOT NULL,
    imagename VARCHAR,
    type INTEGER,
    arch VARCHAR,
    baseosname VARCHAR,
    isgateway BOOLEAN,
    isloadable BOOLEAN,
    scope INTEGER,
    licenses VARCHAR,
    creatoraccount VARCHAR,
    creatorlogin VARCHAR,
    creationtime BIGINT,
    manufacturer VARCHAR,
    model VARCHAR,
    modelnum BIGINT,
    commentx VARCHAR,
    usecount INTEGER,
    constraints VARCHAR,
    flags BIGINT,
    externalid BIGINT,
    rebootcodename VARCHAR,
    rebootcodeargs VARCHAR,
    version INTEGER,
    PRIMARY KEY (accountname, labname, id)
);

CREATE TABLE ipaddrassets (
    domain VARCHAR NOT NULL,
    subnetassetid VARCHAR NOT NULL,
    addr VARCHAR NOT NULL,
    accountname VARCHAR,
    labname VARCHAR,
    machineid BIGINT,
    nicid BIGINT,
    assetid BIGINT,
    PRIMARY KEY (domain, subnetassetid, addr)
);

-- ConfigActionBean reads accountname, labname, domainname, rootsubnetid and
-- userpoolsize by name; the other columns hold the rest of LabBean's fields.
CREATE TABLE labs (
    accountname VARCHAR NOT NULL,
    labname VARCHAR NOT NULL,
    id BIGINT,
    domainname VARCHAR,
    rootsubnetid BIGINT,
    nummachinesup INTEGER,
    userpoolsize BIGINT,
    userpoolid BIGINT,
    userpoolkey VARCHAR,
    version INTEGER,
    PRIMARY KEY (accountname, labname)
);

CREATE TABLE labusers (
    accountname VARCHAR NOT NULL,
    labname VARCHAR NOT NULL,
    login VARCHAR NOT NULL,
    capabilities BIGINT,
    version INTEGER,
    PRIMARY KEY (accountname, labname, login)
);

CREATE TABLE licenses (
    name VARCHAR NOT NULL,
    description VARCHAR,
    type INTEGER,
    maxnumlicenses INTEGER,
    numlicenses INTEGER,
    expdate VARCHAR,
    usableonanymach BOOLEAN,
    version INTEGER,
    PRIMARY KEY (name)
);

CREATE TABLE machineassets (
    ddid BIGINT NOT NULL,
    accountname VARCHAR,
    labname VARCHAR,
    feid BIGINT,
    numnics INTEGER,
    nic1type VARCHAR,
    nic1bw INTEGER,
    nic1mac VARCHAR,
    nic1port VARCHAR,
    nic1switch VARCHAR,
    nic2type VARCHAR,
    nic2bw INTEGER,
    nic2mac VARCHAR,
    nic2port VARCHAR,
    nic2switch VARCHAR,
    cpucount INTEGER,
    avgcpumhz INTEGER,
    chipset VARCHAR,
    memory INTEGER,
    type INTEGER,
    arch VARCHAR,
    defos VARCHAR,
    name VARCHAR,
    description VARCHAR,
    attributes VARCHAR,
    hdinfo VARCHAR,
    ownaccountname VARCHAR,
    ownlabname VARCHAR,
    chassisid BIGINT,
    slot VARCHAR,
    location VARCHAR,
    ipaddr VARCHAR,
    port VARCHAR,
    principal VARCHAR,
    credentials VARCHAR,
    subnetaccountname VARCHAR,
    subnetlabname VARCHAR,
    subnetid BIGINT,
    subnetmask VARCHAR,
    defaultgateway VARCHAR,
    nextserverip VARCHAR,
    initialipaddr VARCHAR,
    info VARCHAR,
    manufacturer VARCHAR,
    model VARCHAR,
    modelnum BIGINT,
    serialnum VARCHAR,
    licenses VARCHAR,
    ismanageable BOOLEAN,
    isallocatable BOOLEAN,
    flags BIGINT,
    biosinfo VARCHAR,
    raidinfo VARCHAR,
    fwinfo VARCHAR,
    beflags BIGINT,
    emtpsecretkey VARCHAR,
    issubnetrouter BOOLEAN,
    isdefaultrouter BOOLEAN,
    isswitching BOOLEAN,
    rpcstatus VARCHAR,
    savestatus INTEGER,
    savestatusinfo VARCHAR,
    statusparam1 VARCHAR,
    statusparam2 VARCHAR,
    statusparam3 VARCHAR,
    statusparam4 VARCHAR,
    statusparam5 VARCHAR,
    statustime BIGINT,
    activityid BIGINT,
    bootkey VARCHAR,
    machallockey VARCHAR,
    rpcdata VARCHAR,
    constraints VARCHAR,
    usercomments VARCHAR,
    credencrpttype INTEGER,
    bootdomain VARCHAR,
    PRIMARY KEY (ddid)
);

CREATE TABLE machinenics (
    accountname VARCHAR NOT NULL,
    labname VARCHAR NOT NULL,
    machineid BIGINT NOT NULL,
    nicid BIGINT NOT NULL,
    subnetaccountname VARCHAR,
    subnetlabname VARCHAR,
    subnetid BIGINT,
    ipaddr VARCHAR,
    name VARCHAR,
    isipaddrfixed BOOLEAN,
    nicassetid INTEGER,
    isgateway BOOLEAN,
    usedhcp BOOLEAN,
    subnetmask VARCHAR,
    nameservers VARCHAR,
    defaultgateway VARCHAR,
    version INTEGER,
    PRIMARY KEY (accountname, labname, machineid, nicid)
);

CREATE TABLE machines (
    accountname VARCHAR NOT NULL,
    labname VARCHAR NOT NULL,
    id BIGINT NOT NULL,
    hostname VARCHAR,
    bootaccountname VARCHAR,
    bootlabname VARCHAR,
    bootid BIGINT,
    savedirtyimage BOOLEAN,
    storageid BIGINT,
    personalize BOOLEAN,
    installvnc BOOLEAN,
    isassetdedicated BOOLEAN,
    loadonstartup BOOLEAN,
    dosurfacescan BOOLEAN,
    nameservers VARCHAR,
    defaultgateway VARCHAR,
    info VARCHAR,
    status INTEGER,
    substatus INTEGER,
    statusinfo VARCHAR,
    statusparam1 VARCHAR,
    statusparam2 VARCHAR,
    statusparam3 VARCHAR,
    statusparam4 VARCHAR,
    statusparam5 VARCHAR,
    laststatuschg BIGINT,
    activityid BIGINT,
    userimagename VARCHAR,
    machallockey VARCHAR,
    ddtpsig VARCHAR,
    useid BIGINT,
    ddskey VARCHAR,
    ddport SMALLINT,
    constraints VARCHAR,
    contactipaddr VARCHAR,
    contactport VARCHAR,
    flags BIGINT,
    version INTEGER,
    PRIMARY KEY (accountname, labname, id)
);

CREATE TABLE nicassets (
    assetid BIGINT NOT NULL,
    nicid INTEGER NOT NULL,
    type VARCHAR,
    bw INTEGER,
    duplex INTEGER,
    isportfast BOOLEAN,
    mac VARCHAR,
    port VARCHAR,
    switch VARCHAR,
    isbootable BOOLEAN,
    ismanageable BOOLEAN,
    usersettings VARCHAR,
    flags BIGINT,
    description VARCHAR,
    usercomments VARCHAR,
    PRIMARY KEY (assetid, nicid)
);

CREATE TABLE packages (
    packageid BIGINT NOT NULL,
    storageid BIGINT,
    sloc VARCHAR,
    sinfo BIGINT,
    status INTEGER,
    substatus INTEGER,
    statusinfo VARCHAR,
    statusparam1 VARCHAR,
    statusparam2 VARCHAR,
    statusparam3 VARCHAR,
    statusparam4 VARCHAR,
    statusparam5 VARCHAR,
    statustime BIGINT,
    activityid BIGINT,
    busycount INTEGER,
    storagesize BIGINT,
    flags BIGINT,
    impexpfile VARCHAR,
    version INTEGER,
    PRIMARY KEY (packageid)
);

CREATE TABLE prefdescs (
    property VARCHAR NOT NULL,
    value VARCHAR,
    encrypttype INTEGER,
    flags BIGINT,
    version BIGINT,
    PRIMARY KEY (property)
);

CREATE TABLE subnetdescs (
    subnetdomain VARCHAR NOT NULL,
    subnetid VARCHAR NOT NULL,
    description VARCHAR,
    lastsubnetpartdesc VARCHAR,
    priority INTEGER,
    status INTEGER,
    permissions INTEGER,
    usercomments VARCHAR,
    version INTEGER,
    PRIMARY KEY (subnetdomain, subnetid)
);

CREATE TABLE subnetparts (
    subnetpartdesc VARCHAR NOT NULL,
    subnetdomain VARCHAR,
    subnetid VARCHAR,
    version INTEGER,
    PRIMARY KEY (subnetpartdesc)
);

CREATE TABLE subnets (
    accountname VARCHAR NOT NULL,
    labname VARCHAR NOT NULL,
    id BIGINT NOT NULL,
    name VARCHAR,
    ipaddrrange VARCHAR,
    endipaddr VARCHAR,
    ipaddrmask VARCHAR,
    useipmasq BOOLEAN,
    nameservers VARCHAR,
    defaultgateway VARCHAR,
    subnetdomain VARCHAR,
    subnetid VARCHAR,
    owneraccount VARCHAR,
    ownerlab VARCHAR,
    ownerid BIGINT,
    isshareable BOOLEAN,
    sharedusecount INTEGER,
    flags BIGINT,
    version INTEGER,
    PRIMARY KEY (accountname, labname, id)
);

-- Column order is the bind order of the positional insert in SysInfoLicenseManager.
CREATE TABLE sysinfo (
    id BIGINT NOT NULL,
    label INTEGER,
    encrtype INTEGER,
    value VARCHAR,
    PRIMARY KEY (id)
);

CREATE TABLE userprefs (
    accountname VARCHAR NOT NULL,
    login VARCHAR NOT NULL,
    appid VARCHAR NOT NULL,
    prefsid VARCHAR NOT NULL,
    prefs VARCHAR,
    prefsversion INTEGER,
    version INTEGER,
    PRIMARY KEY (accountname, login, appid, prefsid)
);

CREATE TABLE users (
    accountname VARCHAR NOT NULL,
    login VARCHAR NOT NULL,
    password VARCHAR,
    username VARCHAR,
    email VARCHAR,
    organization VARCHAR,
    title VARCHAR,
    phone VARCHAR,
    homephone VARCHAR,
    faxphone VARCHAR,
    pagerphone VARCHAR,
    cellphone VARCHAR,
    capabilities BIGINT,
    resourceid BIGINT,
    lastlogintime BIGINT,
    version INTEGER,
    PRIMARY KEY (accountname, login)
);

CREATE TABLE usertickets (
    ticket BIGINT NOT NULL,
    lastusetime BIGINT,
    accountname VARCHAR,
    login VARCHAR,
    id BIGINT,
    PRIMARY KEY (ticket)
);

CREATE TABLE viewcolumnlayouts (
    accountname VARCHAR NOT NULL,
    login VARCHAR NOT NULL,
    viewid BIGINT NOT NULL,
    layoutid BIGINT NOT NULL,
    columnlayoutid INTEGER NOT NULL,
    columnid BIGINT,
    display BOOLEAN,
    sortorder INTEGER,
    sortascending BOOLEAN,
    filtertype INTEGER,
    filtervalue VARCHAR,
    displaytype INTEGER,
    version INTEGER,
    PRIMARY KEY (accountname, login, viewid, layoutid, columnlayoutid)
);

CREATE TABLE viewlayouts (
    accountname VARCHAR NOT NULL,
    login VARCHAR NOT NULL,
    viewid BIGINT NOT NULL,
    layoutid BIGINT NOT NULL,
    startrow INTEGER,
    windowsize INTEGER,
    version INTEGER,
    PRIMARY KEY (accountname, login, viewid, layoutid)
);

-- Seed rows. version 1000000 is each bean's CURRENT_VERSION.
--
-- The system user: ActivityContext acts as server.systemuser.account /
-- server.systemuser.id (default system/system) when no user is given.
-- Account status 3 is Active. Capabilities hold every user bit (0x1FFFFFFF).
-- The password stays NULL: no password is set, so nobody can log in as this
-- user until one is set through UserAction.
INSERT INTO accounts (accountname, status, plan, nextplan, sharedstoragesize, creationtime, maxresourceid, version)
    VALUES ('system', 3, 0, 0, 0, 0, 1, 1000000);
INSERT INTO users (accountname, login, password, username, email, organization, title, phone,
                   homephone, faxphone, pagerphone, cellphone, capabilities, resourceid, lastlogintime, version)
    VALUES ('system', 'system', NULL, 'system', '', '', '', '', '', '', '', '', 536870911, 1, 0, 1000000);

-- The management account and its workspace, under which the management
-- network's subnets are made. The lab's id is the account's resource id 1.
INSERT INTO accounts (accountname, status, plan, nextplan, sharedstoragesize, creationtime, maxresourceid, version)
    VALUES ('*management*', 3, 0, 0, 0, 0, 1, 1000000);
INSERT INTO labs (accountname, labname, id, domainname, rootsubnetid, nummachinesup, userpoolsize, userpoolid, userpoolkey, version)
    VALUES ('*management*', '*management*', 1, '', 0, 0, 0, 0, NULL, 1000000);

-- The base OS "none": configs made from an uploaded or discovered image are
-- created with it until their package.conf names their own (DeviceImageOps,
-- EPBootDaemon), and creating a config reads its base OS. Its NIC base name
-- "Auto" leaves NIC device names as they are (NetworkConfigurator); the
-- writer of base-os-data refuses empty names and scripts.
INSERT INTO baseoses (name, description, nicbasename, savescript, modstrgscript, strgexptype, modosscript, restartvncscript,
                      isstm, constraints, constrscore, flags, osfamily, osvendor, osmajorver, osminorver, osvertype,
                      osversubtype, krnmajorver, krnminorver, krnmicrover, version)
    VALUES ('none', 'None', 'Auto', 'none', 'none', 'none', 'none', 'none', FALSE, '', 0, 0, '', '', 0, 0, '', '', 0, 0, '', 1000000);
